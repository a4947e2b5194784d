/*
 * Stand-in for WorldEdit 6's Vector: a point in space.
 */
package com.sk89q.worldedit;

public class Vector {
	public final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockVector toBlockVector() {
		return new BlockVector(x, y, z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
