package com.sk89q.worldguard.protection.flags;

/**
 * Stand-in for WorldGuard's StateFlag: a flag that is ALLOW or DENY.
 */
public class StateFlag extends Flag<StateFlag.State> {
	public enum State {
		ALLOW, DENY
	}

	public StateFlag(String name) {
		super(name);
	}
}
