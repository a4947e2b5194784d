/*
 * Removes a destroyed crystal's claim, using the online path when the owner can be found by exact
 * name and the offline path otherwise, then broadcasts the loss message if it is enabled.
 */
package com.ixrorix.CrystalZ.claiming;

import com.ixrorix.CrystalZ.CrystalZOptions;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityExplodeEvent;

public class CrystalDestroy {
	public static void destroy(String playername, String id, EntityExplodeEvent e){
		// Needs an exact name match. If no online player matches, the result is null and the
		// offline path runs.
		Player p = Bukkit.getPlayerExact(playername);
		if(p==null){
			OfflinePlayer op = Bukkit.getOfflinePlayer(playername);
			CrystalRegionManager.unclaimOffline(op, id);
			if(CrystalZOptions.DESTROY_MESSAGE_ENABLED){
				Bukkit.broadcastMessage(CrystalZOptions.DESTROY_MESSAGE.replace("<player>", op.getName()).replace("<id>", id));
				}
		}else{
			CrystalRegionManager.unclaim(p, id);
			if(CrystalZOptions.DESTROY_MESSAGE_ENABLED){
				Bukkit.broadcastMessage(CrystalZOptions.DESTROY_MESSAGE.replace("<player>", p.getName()).replace("<id>", id));
				}
		}
		
	}
	
}
