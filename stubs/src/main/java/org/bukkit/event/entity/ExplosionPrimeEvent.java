package org.bukkit.event.entity;

import org.bukkit.event.Event;

/**
 * Stand-in for Bukkit's ExplosionPrimeEvent: something is about to explode.
 */
public class ExplosionPrimeEvent extends Event {
}
