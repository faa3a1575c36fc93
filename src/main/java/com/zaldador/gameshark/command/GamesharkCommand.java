/*
 * Server command that changes radar settings kept in the GamesharkConfig singleton and adds or
 * clears fake radar hits. Execution branches on the number of arguments. Six words add a fake hit.
 * Two words either clear the fake hits, flip a true/false setting, or set a positive whole number
 * for range or update rate. Any other count is rejected. Each successful setting change sends a
 * new ServerSettingsPacket to every connected player through PacketHandler, while fake-hit changes
 * send nothing. Tab completion suggests setting names for the first word and clear or true/false
 * for the second.
 */
package com.zaldador.gameshark.command;

import com.zaldador.gameshark.config.GamesharkConfig;
import com.zaldador.gameshark.helper.FoundType;
import com.zaldador.gameshark.helper.Position;
import com.zaldador.gameshark.helper.RadarHit;
import com.zaldador.gameshark.network.PacketHandler;
import com.zaldador.gameshark.network.packets.ServerSettingsPacket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class GamesharkCommand extends CommandBase {
    /**
     * Primary command name; func_71514_a adds gs as a shorter alias for the same command.
     */
    @Override
    public String func_71517_b() {
        return "gameshark";
    }

    @Override
    public List<String> func_71514_a() {
        // A new list is built on every call, so nothing is shared between callers.
        ArrayList<String> aliases = new ArrayList<>();
        aliases.add("gs");
        return aliases;
    }

    /**
     * Returns permission level 4, the highest operator level, so only senders holding it may run
     * the command.
     */
    @Override
    public int func_82362_a() {
        return 4;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/gameshark <node> <value>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)  {
    	// Six words is only the fakehit form: fakehit <type> <x> <y> <z> <name>. For example,
    	// fakehit <type> 10 64 -20 label gives the position (10, 64, -20) with label as the last
    	// RadarHit argument.
    	if (args.length == 6) // fakehits
    	{
    		if(args[0].equalsIgnoreCase("fakehit"))
            {
                try {
                    // All three coordinates are parsed before the config is touched. A bad number
                    // in any of them ends in the catch, with no list created and no hit added.
                    int x = Integer.parseInt(args[2]);
                    int y = Integer.parseInt(args[3]);
                    int z = Integer.parseInt(args[4]);
                    // fakeHits may be null in the config, so it is created on first use. The hit
                    // is added straight into the singleton's list and, unlike the settings below,
                    // no packet is broadcast.
                    if(GamesharkConfig.getInstance().fakeHits == null)
                        GamesharkConfig.getInstance().fakeHits = new ArrayList<>();
                    // The type word is handed to FoundType.stringToEnum unchanged; the catch below
                    // handles only number parsing failures.
                    GamesharkConfig.getInstance().fakeHits.add(new RadarHit(FoundType.stringToEnum(args[1]), new Position(x,y,z), args[5]));
                	sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Added fake radar hit"));
                } catch (NumberFormatException e) {
                	// Reached when any coordinate is not a whole number or lies outside int range,
                	// for example 3.5 or 99999999999; nothing was added.
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
    		else
    			sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
    	}
        else if (args.length == 2)
        {
            // All two-word forms: the first word picks the node, compared case-insensitively, and
            // the second word is its value.
            if(args[0].equalsIgnoreCase("fakehit"))
            {
                // Clearing reports success even when the list was never created, since a null list
                // simply has nothing to clear.
                if(args[1].equalsIgnoreCase("clear"))
                {
                    if(GamesharkConfig.getInstance().fakeHits != null)
                        GamesharkConfig.getInstance().fakeHits.clear();
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Cleared fake radar hits"));
                }
                else
					sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
            }
            else if (args[0].equalsIgnoreCase("position")) {
                // Every toggle node accepts only true or false, in any letter case. Any other
                // value reports Invalid args and changes neither the config nor the clients.
                if (args[1].equalsIgnoreCase("true")) {
                    GamesharkConfig.getInstance().setAllowLocation(true);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send exact position data = true"));
                    // Sent only after the config setter has run on a valid value; rejected values
                    // never reach a broadcast.
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else if (args[1].equalsIgnoreCase("false")) {
                    GamesharkConfig.getInstance().setAllowLocation(false);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send exact position data = false"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else {
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            } 
            else if (args[0].equalsIgnoreCase("name")) 
            {
                // The name node calls setAllowStats, while the reply text speaks of the exact
                // name.
                if (args[1].equalsIgnoreCase("true")) {
                    GamesharkConfig.getInstance().setAllowStats(true);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send exact name = true"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else if (args[1].equalsIgnoreCase("false")) {
                    GamesharkConfig.getInstance().setAllowStats(false);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send exact name = false"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else {
					sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
            else if(args[0].equalsIgnoreCase("lines"))
            {
                // Lines and boxes follow the same pattern, driving setAllowLines and
                // setAllowOutlines respectively.
                if (args[1].equalsIgnoreCase("true")) 
                {
                    GamesharkConfig.getInstance().setAllowLines(true);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Allow lines = true"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } 
                else if (args[1].equalsIgnoreCase("false")) 
                {
                    GamesharkConfig.getInstance().setAllowLines(false);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Allow lines = false"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } 
                else {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
			else if(args[0].equalsIgnoreCase("boxes"))
			{
				if (args[1].equalsIgnoreCase("true"))
				{
					GamesharkConfig.getInstance().setAllowOutlines(true);
					sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Allow outline boxes = true"));
					PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
				}
				else if (args[1].equalsIgnoreCase("false"))
				{
					GamesharkConfig.getInstance().setAllowOutlines(false);
					sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Allow outline boxes = false"));
					PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
				}
				else {
					sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
				}
			}
            else if(args[0].equalsIgnoreCase("legendary"))
            {
                // The legendary, shiny, boss, usersearch, shrine and loot nodes call the config's
                // show methods rather than set methods. They behave the same way: update the
                // config, reply in blue, then broadcast.
                if (args[1].equalsIgnoreCase("true")) {
                    GamesharkConfig.getInstance().showLegendaries(true);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send legendary data = true"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else if (args[1].equalsIgnoreCase("false")) {
                    GamesharkConfig.getInstance().showLegendaries(false);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send legendary data = false"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else {
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
            else if(args[0].equalsIgnoreCase("shiny"))
            {
                if (args[1].equalsIgnoreCase("true")) {
                    GamesharkConfig.getInstance().showShinies(true);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send shiny data = true"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else if (args[1].equalsIgnoreCase("false")) {
                    GamesharkConfig.getInstance().showShinies(false);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send shiny data = false"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else {
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
            else if(args[0].equalsIgnoreCase("boss"))
            {
                if (args[1].equalsIgnoreCase("true")) {
                    GamesharkConfig.getInstance().showBosses(true);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send boss data = true"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else if (args[1].equalsIgnoreCase("false")) {
                    GamesharkConfig.getInstance().showBosses(false);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send boss data = false"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else {
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
            else if(args[0].equalsIgnoreCase("usersearch"))
            {
                if (args[1].equalsIgnoreCase("true")) {
                    GamesharkConfig.getInstance().showSearchs(true);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send user search data = true"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else if (args[1].equalsIgnoreCase("false")) {
                    GamesharkConfig.getInstance().showSearchs(false);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send user search data = false"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else {
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
            else if(args[0].equalsIgnoreCase("shrine"))
            {
                if (args[1].equalsIgnoreCase("true")) {
                    GamesharkConfig.getInstance().showShrines(true);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send shrine data = true"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else if (args[1].equalsIgnoreCase("false")) {
                    GamesharkConfig.getInstance().showShrines(false);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send shrine data = false"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else {
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
            else if(args[0].equalsIgnoreCase("loot"))
            {
                if (args[1].equalsIgnoreCase("true")) {
                    GamesharkConfig.getInstance().showLoot(true);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send loot data = true"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else if (args[1].equalsIgnoreCase("false")) {
                    GamesharkConfig.getInstance().showLoot(false);
                    sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Send loot data = false"));
                    PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                } else {
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
			else if(args[0].equalsIgnoreCase("enable"))
			{
				// Disabling also broadcasts, so connected clients are told when the mod is turned
				// off as well as on.
				if (args[1].equalsIgnoreCase("true")) {
					GamesharkConfig.getInstance().setEnabled(true);
					sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Mod enabled = true"));
					PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
				} else if (args[1].equalsIgnoreCase("false")) {
					GamesharkConfig.getInstance().setEnabled(false);
					sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Mod enabled = false"));
					PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
				} else {
					sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
				}
			}
            else if(args[0].equalsIgnoreCase("range"))
            {
                try {
                    // The value must parse as an int and be above zero. The original word, not the
                    // parsed int, is passed to setRadarDistance, so +64 passes the check and is
                    // stored as the string +64. A value of 0 gives Value too small, and 6.5 or a
                    // number beyond int range gives Invalid args.
                    int i = Integer.parseInt(args[1]);
                    if (i > 0) {
                        GamesharkConfig.getInstance().setRadarDistance(args[1]);
                        // The reply echoes the parsed int, so +64 is reported as 64 even though
                        // the string +64 was stored.
                        sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Radar range = " + i));
                        PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                    } else {
                    	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Value too small"));
                    }
                } catch (NumberFormatException e) {
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
            else if(args[0].equalsIgnoreCase("updaterate"))
            {
                try {
                    // Same rules as range. For example, 20 is accepted and passed on as the string
                    // 20, -5 is refused as too small, and abc fails parsing and lands in the
                    // catch.
                    int i = Integer.parseInt(args[1]);
                    if (i > 0) {
                        GamesharkConfig.getInstance().setUpdateRate(args[1]);
                        sender.func_145747_a(new TextComponentString(TextFormatting.BLUE	+ "Update rate = " + i));
                        PacketHandler.INSTANCE.sendToAll(new ServerSettingsPacket());
                    } else {
                    	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Value too small"));
                    }
                } catch (NumberFormatException e) {
                	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
                }
            }
            else
            {
                // Two arguments whose first word matches no node, fakehit included when its second
                // word is not clear, end in the branches that report Invalid args.
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
            }
        } else {
        	// Any count other than two or six, including no arguments at all, ends here.
        	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid args"));
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
        // Builds a fresh suggestion list on each call and filters it against the typed words with
        // func_175762_a.
        ArrayList<String> list = new ArrayList<>();
        // First word: the setting nodes, sorted alphabetically so the order does not depend on
        // insertion. fakehit is not among the suggestions but still works when typed.
        if(args.length == 1){
            list.add("position");
            list.add("name");
            list.add("lines");
            list.add("boxes");
            list.add("legendary");
            list.add("shiny");
            list.add("boss");
            list.add("usersearch");
            list.add("shrine");
            list.add("loot");
            list.add("range");
            list.add("updaterate");
			list.add("enable");
            Collections.sort(list);
            return func_175762_a(args, list);
        } else if (args.length == 2 && args[0].equalsIgnoreCase("fakehit")) {
            list.add("clear");
            return func_175762_a(args, list);
        } else if (args.length == 2 && !args[0].equalsIgnoreCase("updaterate") && !args[0].equalsIgnoreCase("range")) {
            list.add("true");
            list.add("false");
            return func_175762_a(args, list);
        }
        // Third and later words, and the numeric nodes, use the default completion inherited from
        // CommandBase.
        return super.func_184883_a(server, sender, args, pos);
    }
}
