/*
 * Reads the plugin config once, when this class is first used, and keeps the values as static
 * constants, so later edits to the file have no effect until the class is loaded again. Most
 * messages turn "&" into "§" colour codes and start with PREFIX. Every key read here must exist: a
 * missing string key makes replace throw, and the class then fails to initialise.
 */
package com.ixrorix.CrystalZ;

import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;

public class CrystalZOptions {
	//make it less tedious to get values from config
	public static FileConfiguration yml = CrystalZ.getInstance().getConfig();
	public static int CLAIM_SIZE = yml.getInt("ClaimSize");
	/**
	 * Must be declared before the messages that use it, because static fields are set in source
	 * order. For example, "&6[C] " becomes "§6[C] ".
	 */
	public static String PREFIX = yml.getString("Prefix").replace("&", "§");
	public static String CRYSTAL_NO_RETROGRADABLE = PREFIX + yml.getString("Messages.CanBeRetrograded").replace("&", "§");
	public static String PER_UPGRADE_MESSAGE = PREFIX + yml.getString("Messages.NeedLevel").replace("&", "§");
	public static String NO_ENOUGHT_MONEY = PREFIX + yml.getString("Messages.NoEnoughMoney").replace("&", "§");
	/**
	 * No prefix is added here, unlike most messages.
	 */
	public static String UPGRADE_MESSAGE = yml.getString("Messages.LevelUp").replace("&", "§");
	public static String CLAIM_LIMIT_MESSAGE = PREFIX + yml.getString("Messages.ClaimLimit").replace("&", "§");
	public static String CLAIM_SURCLAIM_PROTECTION_MESSAGE = PREFIX + yml.getString("Messages.GoAway").replace("&", "§");
	/**
	 * Has no prefix because the claim code shows it both as chat text after PREFIX and as a title
	 * subtitle.
	 */
	public static String CLAIM_MESSAGE = yml.getString("Messages.ZoneClaimed").replace("&", "§");
	public static String UNCLAIM_MESSAGE = yml.getString("Messages.ZoneUnclaimed").replace("&", "§");
	public static String DESTROY_MESSAGE = PREFIX + yml.getString("Messages.LostClaim").replace("&", "§");
	public static String CRYSTAL_MENU = yml.getString("GuiTitle").replace("&", "§");
	public static String NO_PERMISSION = PREFIX + yml.getString("Messages.NoPermission").replace("&", "§");
	public static String FLAG_CHANGE = PREFIX + yml.getString("Messages.FlagChange").replace("&", "§");
	public static String HOME_MENU = yml.getString("Homes.HomeMenu").replace("&", "§");
	public static String TELEPORT_MESSAGE = PREFIX + yml.getString("Homes.TeleportingMessage").replace("&", "§");
	public static String TELEPORTED = PREFIX + yml.getString("Homes.TeleportMessage").replace("&", "§");
	/**
	 * The config value must exactly match the name of a Sound constant, otherwise valueOf throws
	 * IllegalArgumentException.
	 */
	public static Sound CRYSTAL_SPAWN_SOUND = Sound.valueOf(yml.getString("Sounds.CrystalSpawn"));
	public static Sound CRYSTAL_DESTROY_SOUND = Sound.valueOf(yml.getString("Sounds.CrystalDestroy"));
	public static boolean FIREWORK_ENABLED = yml.getBoolean("FireWork.Enable");
	public static String FIREWORK_FORM = yml.getString("FireWork.Type");
	public static boolean FIREWORK_TRAIL = yml.getBoolean("FireWork.Trail");
	/**
	 * Fixed at true and not read from the config.
	 */
	public static boolean DESTROY_MESSAGE_ENABLED = true;
	/**
	 * When true, a claim runs from y 0 to 256 instead of ±ClaimSize around the player.
	 */
	public static boolean CLAIM_EXPAND_VERT = yml.getBoolean("ClaimExpandVert");
	public static int TELEPORT_COUNTDOWN = yml.getInt("Homes.TeleportCountdown");
	/**
	 * These three messages are hard-coded rather than read from the config.
	 */
	public static String ADDPLAYER_MESSAGE = "Type a Username on a chat you want add in your claim";
	public static String REMOVEPLAYER_MESSAGE = "Type a Username on a chat you want remove on your claim";
	public static String PLAYER_NOT_EXIST = PREFIX + "Player Doesn't exist";
	/**
	 * The text "<player>" is later replaced with the name the player typed.
	 */
	public static String PLAYER_ADDED = PREFIX + yml.getString("Messages.AddPlayer").replace("&", "§");
	public static String	PLAYER_REMOVED = PREFIX + yml.getString("Messages.RemovePlayer").replace("&", "§");
	public static String GREETING = yml.getString("Messages.EnterMessage").replace("&", "§");
	public static String FAREWELL = yml.getString("Messages.LeaveMessage").replace("&", "§");
	/**
	 * Default flag values are kept as raw strings, with no colour-code replacement.
	 */
	public static String PVP = yml.getString("DefaultFlags.PVP");
	public static String DAMAGE_ANIMALS = yml.getString("DefaultFlags.DAMAGE_ANIMALS");
	public static String CHEST_ACCESS = yml.getString("DefaultFlags.CHEST_ACCESS");
	public static String CREEPER_EXPLOSION = yml.getString("DefaultFlags.CREEPER_EXPLOSION");
	public static String ENDERPEARL = yml.getString("DefaultFlags.ENDERPEARL");
	public static String TNT = yml.getString("DefaultFlags.TNT");
	public static String EXP_DROPS = yml.getString("DefaultFlags.EXP_DROPS");
	public static String PISTONS = yml.getString("DefaultFlags.PISTONS");
	public static String POTION_SPLASH = yml.getString("DefaultFlags.POTION_SPLASH");
	public static String MOB_SPAWNING = yml.getString("DefaultFlags.MOB_SPAWNING");
}
