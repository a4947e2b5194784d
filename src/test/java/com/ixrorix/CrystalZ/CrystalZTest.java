/*
 * Drives the plug-in end to end: each test sends console lines through run and checks the text
 * printed back, where a line that a player receives starts with that player's name in brackets.
 * claim, crystalName and region read state back from the world's entities or from the printed
 * region list. start runs once, before all tests.
 */
package com.ixrorix.CrystalZ;

import static com.ixrorix.CrystalZ.CrystalZOptions.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.bukkit.craftbukkit.ConsoleServer;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/**
 * Plays the jobs through the console server, as a user types them. The plug-in keeps static
 * state, so all tests share one server, each with its own players far from the others.
 */
class CrystalZTest {
	private static final File CONFIG = new File("target/server/plugins/CrystalZ/config.yml");
	private static ConsoleServer server;

	@BeforeAll
	static void start() throws Exception {
		// Deleting first means the config compared in startWritesEveryConfigKey is the one this
		// run wrote, not one left over from an earlier run.
		CONFIG.delete();
		server = new ConsoleServer(new File("target/server"));
	}

	private static String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(server.run(line));
		return out.toString();
	}

	/** Joins the player at x 64 0 with crystal.claim, claims there and returns the crystal's number. */
	private static int claim(String name, int x) {
		run("join " + name + " " + x + " 64 0", "perm " + name + " crystal.claim", name + ": /crystal claim");
		// Stays 0 when no entity's name starts with the owner's; with several matches, the last
		// one in the world's list wins.
		int crystal = 0;
		for (Entity e : server.world.getEntities())
			if (e.getCustomName() != null && e.getCustomName().startsWith("§a" + name + " ")) crystal = e.id;
		return crystal;
	}

	private static String crystalName(int crystal) {
		for (Entity e : server.world.getEntities())
			if (e.id == crystal) return e.getCustomName();
		return null;
	}

	private static String region(String owner, int n) {
		// Region ids are the owner's UUID, a dash and the claim's number; the trailing space keeps
		// claim 1 from matching claim 10.
		for (String line : run("regions").split("\n"))
			if (line.startsWith(server.player(owner).getUniqueId() + "-" + n + " ")) return line;
		return null;
	}

	@Test
	void startWritesEveryConfigKey() throws Exception {
		Yaml yaml = new Yaml();
		try (InputStream in = new FileInputStream(CONFIG)) {
			assertEquals((Object) yaml.load(getClass().getResourceAsStream("/config.yml")), yaml.load(in));
		}
	}

	@Test
	void crystalCommandShowsVersionAndSubcommands() {
		String out = run("join Ann", "Ann: /crystal");
		assertTrue(out.contains("[Ann] " + PREFIX + " v1.0"), out);
		assertTrue(out.contains("[Ann] §5/§dcrystal claim") && out.contains("[Ann] §5/§dcrystal home"), out);
		assertFalse(out.contains("Unknown command"), out);
	}

	@Test
	void claimMakesRegionAndCrystalAndRefusesWhatItMust() {
		String out = run("join Bob 1000 64 0", "perm Bob crystal.claim", "Bob: /crystal claim");
		assertTrue(out.contains("[Bob] " + PREFIX + CLAIM_MESSAGE), out);
		assertTrue(out.contains("[Bob] title TIMES 10/50/10") && out.contains("[Bob] title SUBTITLE {\"text\":\"" + CLAIM_MESSAGE), out);
		assertTrue(out.contains("[Bob] sound " + CRYSTAL_SPAWN_SOUND), out);
		String region = region("Bob", 1);
		// A claim at 1000 64 0 reaches 10 blocks each way: x 990 to 1010, y 54 to 74, z -10 to 10.
		assertTrue(region.contains("(990.0, 54.0, -10.0)-(1010.0, 74.0, 10.0) owners [bob]"), region);
		assertTrue(region.contains("pvp=DENY") && region.contains("greeting=" + GREETING.replace("<player>", "Bob")), region);
		assertTrue(run("entities").contains("ENDER_CRYSTAL 1000 64 0 §aBob §7- §a20/20 §7- §aId 1"));

		// Cid first lacks crystal.claim, then stands at 1005 64 5 inside Bob's region, then stands
		// at x 1015 outside it, where a box from 1005 to 1025 would still overlap Bob's.
		assertTrue(run("join Cid 1005 64 5", "Cid: /crystal claim").contains("[Cid] " + NO_PERMISSION));
		assertTrue(run("perm Cid crystal.claim", "Cid: /crystal claim").contains("You don't have the permission to do that"));
		assertTrue(run("tp Cid 1015 64 0", "Cid: /crystal claim").contains("[Cid] " + CLAIM_SURCLAIM_PROTECTION_MESSAGE));
		assertNull(region("Cid", 1));

		// Boxes 30 apart do not overlap, so claims at 1030, 1060, 1090 and 1120 give Bob five; a
		// sixth, at 1200, meets the limit and makes no region.
		for (int x = 1030; x <= 1120; x += 30)
			run("tp Bob " + x + " 64 0", "Bob: /crystal claim");
		assertNotNull(region("Bob", 5));
		assertTrue(run("tp Bob 1200 64 0", "Bob: /crystal claim").contains("[Bob] " + CLAIM_LIMIT_MESSAGE));
		assertFalse(run("regions").contains("(1190.0"));
	}

	@Test
	void homeMenuListsClaimsAndTeleportsAfterCountdown() {
		claim("Dan", 2000);
		claim("Dan", 2100);
		claim("Dan", 2200);
		assertTrue(run("tp Dan 2000 64 500", "Dan: /crystal home").contains("[Dan] " + NO_PERMISSION));
		String out = run("crystal 2000 64 300", "perm Dan crystal.home", "Dan: /crystal home", "look Dan");
		assertTrue(out.contains("[Dan] opens " + HOME_MENU), out);
		assertTrue(out.contains("0: WOOL:14 §c§lClaim n°1 [§7Owner: §6Dan, §7Id: §61, §7Level: §61, , §7x: §a2000, §7y: §a64, §7z: §a0"), out);
		assertTrue(out.contains("1: WOOL:14 §c§lClaim n°2 [§7Owner: §6Dan, §7Id: §62, §7Level: §61, , §7x: §a2100,"), out);

		// The countdown is counted in seconds of 20 ticks: with a countdown of 5, 99 ticks must
		// not teleport Dan and the 100th must.
		out = run("click Dan 0", "wait " + (20 * TELEPORT_COUNTDOWN - 1));
		assertTrue(out.contains("[Dan] " + TELEPORT_MESSAGE.replace("<time>", "" + TELEPORT_COUNTDOWN)), out);
		assertFalse(out.contains("teleported"), out);
		out = run("wait 1");
		assertTrue(out.contains("[Dan] teleported to 2000 64 0") && out.contains("[Dan] " + TELEPORTED), out);
	}

	@Test
	void ownCrystalOpensMenuWhoseLavaBucketDeletesTheClaim() {
		int crystal = claim("Eve", 3000);
		assertFalse(run("join Fay 3000 64 50", "use Fay " + crystal).contains("opens"));
		assertTrue(run("use Eve " + crystal).contains("[Eve] opens " + CRYSTAL_MENU));

		// Slot 45 lies past the menu, in Eve's own inventory, so a lava bucket there is ignored;
		// slot 10 holds the menu's own lava bucket.
		assertFalse(run("give Eve LAVA_BUCKET", "click Eve 45").contains(UNCLAIM_MESSAGE));
		String out = run("click Eve 10");
		assertTrue(out.contains("[Eve] sound " + CRYSTAL_DESTROY_SOUND) && out.contains("[Eve] " + PREFIX + UNCLAIM_MESSAGE), out);
		assertNull(region("Eve", 1));
		assertNull(crystalName(crystal));
	}

	@Test
	void upgradeChargesTheNextLevelOnly() {
		int crystal = claim("Gus", 4000);
		// Slot 13 opens the level view. With 99 money, level 2 in slot 1 is refused, slot 2 asks
		// for level 2 first, and slot 0 is the level already held.
		assertTrue(run("money Gus 99", "use Gus " + crystal, "click Gus 13", "click Gus 1").contains("[Gus] " + NO_ENOUGHT_MONEY));
		assertTrue(run("click Gus 2").contains("[Gus] " + PER_UPGRADE_MESSAGE.replace("<level>", "2")));
		assertTrue(run("click Gus 0").contains("[Gus] " + CRYSTAL_NO_RETROGRADABLE));
		String out = run("money Gus 1", "click Gus 1", "money Gus 0", "wait 1");
		assertTrue(out.contains("[Gus] " + UPGRADE_MESSAGE.replace("<id>", "1").replace("<newlevel>", "2")), out);
		assertTrue(out.contains("Gus has 0.0") && out.contains("firework"), out);
		assertEquals("§aGus §7- §a40/40 §7- §aId 1", crystalName(crystal));

		out = run("economy off", "use Gus " + crystal, "click Gus 13", "click Gus 2", "economy on");
		assertTrue(out.contains("[Gus] " + UPGRADE_MESSAGE.replace("<id>", "1").replace("<newlevel>", "3")), out);
		assertEquals("§aGus §7- §a40/40 §7- §aId 1", crystalName(crystal));
	}

	@Test
	void chatNamesTheMemberToAddOrRemove() {
		int crystal = claim("Hal", 5000);
		// The line Hal chats after clicking slot 16 names the member to add, and it is not
		// broadcast.
		String out = run("join Ivy 6000 64 0", "use Hal " + crystal, "click Hal 16", "Hal: Ivy");
		assertTrue(out.contains("[Hal] " + ADDPLAYER_MESSAGE) && out.contains("[Hal] " + PLAYER_ADDED.replace("<player>", "Ivy")), out);
		assertFalse(out.contains("[broadcast]"), out);
		assertTrue(region("Hal", 1).contains("members [ivy]"));

		out = run("use Hal " + crystal, "click Hal 28", "Hal: Nobody");
		assertTrue(out.contains("[Hal] " + REMOVEPLAYER_MESSAGE) && out.contains("[Hal] " + PLAYER_NOT_EXIST), out);
		assertTrue(run("use Hal " + crystal, "click Hal 28", "Hal: Ivy").contains("[Hal] " + PLAYER_REMOVED.replace("<player>", "Ivy")));
		assertTrue(region("Hal", 1).contains("members []"));
	}

	@Test
	void flagChoiceNeedsPermissionAndSetsTheRegionFlag() {
		int crystal = claim("Jon", 7000);
		String out = run("use Jon " + crystal, "click Jon 31", "look Jon");
		// Slot 31 opens the flags view, which shows PvP still at DENY, the value a claim starts
		// with.
		assertTrue(out.contains("10: DIAMOND_SWORD:0 PvP : §cDENY") && out.contains("21: MOB_SPAWNER:0 Mob-Spawning : §aALLOW"), out);
		assertTrue(run("click Jon 10").contains("[Jon] " + NO_PERMISSION));
		// Flag-like items in Jon's own inventory, slots 45 and 46, must neither change a flag nor
		// make the listener throw, which the server reports as Could not pass.
		out = run("give Jon TNT", "give Jon INK_SACK:10 PvP", "click Jon 45", "click Jon 46");
		assertFalse(out.contains("Could not pass") || out.contains("[Jon] " + FLAG_CHANGE.replace("<flagName>", "PVP").replace("<flagValue>", "ALLOW")), out);
		assertTrue(region("Jon", 1).contains("pvp=DENY"));

		out = run("perm Jon crystal.editflags", "click Jon 10", "click Jon 21");
		assertTrue(out.contains("[Jon] " + FLAG_CHANGE.replace("<flagName>", "PVP").replace("<flagValue>", "ALLOW")), out);
		assertTrue(region("Jon", 1).contains("pvp=ALLOW"));
	}

	@Test
	void ironDoorOpensTheHomeMenu() {
		int crystal = claim("Kim", 8000);
		assertTrue(run("use Kim " + crystal, "click Kim 34").contains("[Kim] opens " + HOME_MENU));
	}

	@Test
	void onlyStrangersHitsAndArrowsWearTheCrystalDown() {
		int crystal = claim("Lea", 9000);
		// Hits and arrows from the owner, and a skeleton's arrow, leave the crystal whole; Max's
		// hit of 5 and arrow of 5 then take 20 down to 10.0.
		run("join Max 9000 64 50", "hit Lea " + crystal + " 5", "shoot Lea " + crystal + " 5", "shoot skeleton " + crystal + " 5");
		assertEquals("§aLea §7- §a20/20 §7- §aId 1", crystalName(crystal));
		run("hit Max " + crystal + " 5", "shoot Max " + crystal + " 5");
		assertEquals("§aLea §7- §a10.0/20 §7- §aId 1", crystalName(crystal));
	}

	@Test
	void destroyedCrystalLosesTheClaimWhetherItsOwnerIsOnlineOrNot() {
		String lost = "[broadcast] " + DESTROY_MESSAGE.replace("<player>", "Ned").replace("<id>", "1");
		int crystal = claim("Ned", 10000);
		// A hit of 20 takes all of a level-1 crystal's health, so the claim is lost and the loss
		// is broadcast.
		String out = run("join Oz 10000 64 50", "hit Oz " + crystal + " 20");
		assertTrue(out.contains(lost) && out.contains("explosion at 10000 64 0 power 0.0") && out.contains("sound WITHER_DEATH"), out);
		assertNull(region("Ned", 1));

		crystal = claim("Ned", 10100);
		// The new crystal has id 1 again because the first claim is gone, and it is lost even with
		// Ned offline.
		assertTrue(run("quit Ned", "hit Oz " + crystal + " 20").contains(lost));
		assertNull(region("Ned", 1));
	}

	@Test
	void primedTntStillExplodes() {
		// Ordinary primed TNT must still blast at its power of 4.0.
		assertTrue(run("ignite 0 64 0").contains("explosion at 0 64 0 power 4.0"));
	}
}
