// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/** Finds a command by name or alias, checks the sender's permission and runs it. */
public class ServerCommandManager {
	private final Map<String, CommandBase> commands = new HashMap<>();
	private final MinecraftServer server;

	public ServerCommandManager(MinecraftServer server) { this.server = server; }

	public void func_71560_a(CommandBase command) {
		commands.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a()) commands.put(alias, command);
	}

	/** executeCommand: 1 when the command ran, else 0. */
	public int func_71556_a(ICommandSender sender, String line) {
		String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ");
		CommandBase command = commands.get(words[0]);
		if (command == null) {
			sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Unknown command. Try /help for a list of commands"));
			return 0;
		}
		if (!command.func_184882_a(server, sender)) {
			sender.func_145747_a(new TextComponentString(TextFormatting.RED + "You do not have permission to use this command."));
			return 0;
		}
		command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
		return 1;
	}

	/** getTabCompletions for a partly typed line. */
	public List<String> func_180524_a(ICommandSender sender, String line, BlockPos pos) {
		String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ", -1);
		if (words.length == 1) return CommandBase.func_175762_a(words, commands.keySet());
		CommandBase command = commands.get(words[0]);
		if (command == null || !command.func_184882_a(server, sender)) return new ArrayList<>();
		return command.func_184883_a(server, sender, Arrays.copyOfRange(words, 1, words.length), pos);
	}
}
