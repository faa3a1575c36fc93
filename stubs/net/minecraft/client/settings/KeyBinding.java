// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	private static final List<KeyBinding> ALL = new ArrayList<>();
	private final int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
		ALL.add(this);
	}

	/** onTick: a press of that key code. */
	public static void func_74507_a(int keyCode) {
		for (KeyBinding k : ALL) {
			if (k.keyCode == keyCode) k.pressTime++;
		}
	}

	/** isPressed: takes one press. */
	public boolean func_151468_f() {
		if (pressTime == 0) return false;
		pressTime--;
		return true;
	}

	public int func_151463_i() { return keyCode; }
}
