/*
 * Stand-in for WorldGuard's StorageException: regions could not be saved.
 */
package com.sk89q.worldguard.protection.managers.storage;

public class StorageException extends Exception {
	private static final long serialVersionUID = 1L;
}
