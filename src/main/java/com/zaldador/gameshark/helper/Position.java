package com.zaldador.gameshark.helper;

/**
 * A point in the world. Block coordinates from the command widen to doubles.
 */
public class Position {
	private double x, y, z;

	public Position(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
