/*
 * Runs as the plugin's entry point: on enable it stores itself in the static instance, registers
 * seven event listeners, copies config defaults to disk and adds the plugin's flags through
 * CrystalFlags. The instance is set first so that anything reaching getInstance() later, such as
 * the static fields of CrystalZOptions, gets a live plugin. Claim code reads the static fields
 * priorityOverride, priorityDefault and regionSaveTimer. getBalance looks up the Vault economy
 * again on each call.
 */
package com.ixrorix.CrystalZ;

import com.ixrorix.CrystalZ.claiming.CrystalControl;
import com.ixrorix.CrystalZ.claiming.CrystalControlMembers;
import com.ixrorix.CrystalZ.claiming.core.CrystalUpgrader;
import com.ixrorix.CrystalZ.claiming.core.menu.click.CrystalFlagsClick;
import com.ixrorix.CrystalZ.claiming.core.menu.click.CrystalGlobalClick;
import com.ixrorix.CrystalZ.claiming.core.menu.click.CrystalHomesClick;
import com.ixrorix.CrystalZ.claiming.util.CrystalFlags;
import com.ixrorix.CrystalZ.command.CrystalCommand;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class CrystalZ extends JavaPlugin{
	//instance of PluginManager used to registerEvents
	public static CrystalZ instance;
	/**
	 * Filled in when the plugin object is constructed, which is before onEnable runs.
	 */
	public PluginManager pm = Bukkit.getPluginManager();
	public static boolean priorityOverride = false;
	public static int priorityDefault = 0;
	
	/**
	 * saveRegionCheck saves the region file straight away only when this value is -1.
	 */
	public static int regionSaveTimer;
	
	public Economy econ = null;
	
	public static CrystalZ getInstance(){
		return instance;
	}
	/**
	 * Functions called on server start up
	 */
	public void onEnable(){
		
		// Must stay before the other steps, because code that calls getInstance() gets null until
		// this runs.
		instance = this;
		registerEvents();
		loadConfig();
		loadFlags();
		
		
	}
	
	/**
	 * Function to set up default values in config
	 */
	public void loadConfig(){
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	//This allow to hook with Vault
	public boolean setupEconomy() {
        // Asks Bukkit's services manager for whatever plugin has registered a Vault Economy
        // provider. The result is null when no such plugin is present.
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
        // Reset first so that if the provider disappears, an old provider is not reused.
        econ = null;
        if (economyProvider != null) {
            econ = economyProvider.getProvider();
        }
        if (econ != null) {
			return true;
		}
        return econ != null;
     }
	public void loadFlags() {
		//add flags to WorldGaurd
		CrystalFlags.addFlags();
	}
	/**
	 * Function to register events.
	 */
	public void registerEvents(){
		pm.registerEvents(new CrystalControl(), this);
		pm.registerEvents(new CrystalUpgrader(), this);
		pm.registerEvents(new CrystalControlMembers(), this);
		pm.registerEvents(new CrystalGlobalClick(), this);
		pm.registerEvents(new CrystalCommand(), this);
		pm.registerEvents(new CrystalFlagsClick(), this);
		pm.registerEvents(new CrystalHomesClick(), this);
		}
	
	public double getBalance(Player p){
		// With no economy provider the balance is reported as 0 rather than failing.
		if (!setupEconomy() ) {
            return 0;
        }

		return econ.getBalance(p.getName());

}

}
