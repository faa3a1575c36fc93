// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
	public abstract String func_71517_b();

	public abstract String func_71518_a(ICommandSender sender);

	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args);

	public List<String> func_71514_a() { return Collections.emptyList(); }

	public int func_82362_a() { return 4; }

	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
		return Collections.emptyList();
	}

	/** The candidates that start with the last word, ignoring case. */
	public static List<String> func_175762_a(String[] args, Collection<?> candidates) {
		String last = args[args.length - 1].toLowerCase();
		List<String> matches = new ArrayList<>();
		for (Object c : candidates) {
			if (c.toString().toLowerCase().startsWith(last)) matches.add(c.toString());
		}
		return matches;
	}
}
