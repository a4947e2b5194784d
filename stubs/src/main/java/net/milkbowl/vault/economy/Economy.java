/*
 * Stand-in for Vault's Economy, played by a plain in-memory account book.
 */
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {
	private final Map<String, Double> balances = new HashMap<String, Double>();

	public double getBalance(String name) {
		Double balance = balances.get(name.toLowerCase());
		return balance == null ? 0 : balance;
	}

	/**
	 * Never refuses, even below zero, where Vault providers may refuse.
	 */
	public EconomyResponse withdrawPlayer(String name, double amount) {
		return depositPlayer(name, -amount);
	}

	public EconomyResponse depositPlayer(String name, double amount) {
		balances.put(name.toLowerCase(), getBalance(name) + amount);
		return new EconomyResponse(amount, getBalance(name));
	}
}
