// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client.renderer;

/** No renderer here: every call draws nothing. */
public class GlStateManager {
	public static void func_179094_E() { }

	public static void func_179121_F() { }

	public static void func_179147_l() { }

	public static void func_179084_k() { }

	public static void func_179112_b(int src, int dst) { }

	public static void func_179140_f() { }

	public static void func_179145_e() { }

	public static void func_179090_x() { }

	public static void func_179098_w() { }

	public static void func_179097_i() { }

	public static void func_179126_j() { }

	public static void func_179129_p() { }

	public static void func_179089_o() { }

	public static void func_179132_a(boolean depthMask) { }

	public static void func_179137_b(double x, double y, double z) { }

	public static void func_179109_b(float x, float y, float z) { }

	public static void func_179114_b(float angle, float x, float y, float z) { }

	public static void func_179124_c(float r, float g, float b) { }
}
