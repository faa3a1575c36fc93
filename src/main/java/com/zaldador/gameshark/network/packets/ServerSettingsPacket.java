/*
 * Snapshots the server's permission flags, detection range, update rate and enabled switch from
 * the config when built, sends them to the client, and there overwrites the client's config and
 * the client event handler's per-type permission mirrors. Because the no-argument constructor
 * reads the config, the instance the network layer creates for decoding starts with local values
 * that fromBytes then replaces. toBytes and fromBytes use one fixed order of eleven booleans, two
 * ints and a final boolean; a field added to one must be added at the same position in the other.
 */
package com.zaldador.gameshark.network.packets;

import com.zaldador.gameshark.Gameshark;
import com.zaldador.gameshark.config.GamesharkConfig;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ServerSettingsPacket implements IMessage {
	/**
	 * Java runs the field initialisers below before this body, so every default they give (false,
	 * 150, 1, true) is overwritten here by the current config values.
	 */
	public ServerSettingsPacket() {
		this.serverAllowsBosses = GamesharkConfig.getInstance().allowSearchBoss;
		this.serverAllowsLegenderies = GamesharkConfig.getInstance().allowSearchLegendary;
		this.serverAllowsLoot = GamesharkConfig.getInstance().allowSearchLoot;
		this.serverAllowsSearchs = GamesharkConfig.getInstance().allowSearchUserDefined;
		this.serverAllowsShinies = GamesharkConfig.getInstance().allowSearchShiny;
		this.serverAllowsShrines = GamesharkConfig.getInstance().allowSearchShrine;
		this.serverAllowsCompass = GamesharkConfig.getInstance().allowCompass;
		this.serverAllowsLocation = GamesharkConfig.getInstance().allowLocation;
		this.serverAllowsStats = GamesharkConfig.getInstance().allowStats;
		this.serverAllowsLines = GamesharkConfig.getInstance().allowLines;
		this.serverAllowsOutlines = GamesharkConfig.getInstance().allowOutlines;
		this.serverRange = GamesharkConfig.getInstance().detectDistance;
		this.updateRate = GamesharkConfig.getInstance().updateRate;
		this.isEnabled = GamesharkConfig.getInstance().isEnabled;
	}

	// boolean to determine what detection types the server permits.
	// boss
	private boolean serverAllowsBosses = false;
	// legendary
	private boolean serverAllowsLegenderies = false;
	// loot
	private boolean serverAllowsLoot = false;
	// shiny
	private boolean serverAllowsShinies = false;
	// shrine
	private boolean serverAllowsShrines = false;
	// searches <- user defined search
	private boolean serverAllowsSearchs = false;
	// permit the compass function
	private boolean serverAllowsCompass = false;
	// permit the location function
	private boolean serverAllowsLocation = false;
	// permit the stats function
	private boolean serverAllowsStats = false;
	// enable line rendering for events
	private boolean serverAllowsLines = false;
	// enable outline rendering for events
	private boolean serverAllowsOutlines = false;

	// What's the detection range?
	private int serverRange = 150;

	// What's the update rate?
	private int updateRate = 1;

	// Is it enabled
	private boolean isEnabled = true;

	public void fromBytes(ByteBuf buf) {
		this.serverAllowsBosses = buf.readBoolean();
		this.serverAllowsLegenderies = buf.readBoolean();
		this.serverAllowsLoot = buf.readBoolean();
		this.serverAllowsShinies = buf.readBoolean();
		this.serverAllowsShrines = buf.readBoolean();
		this.serverAllowsSearchs = buf.readBoolean();
		this.serverAllowsCompass = buf.readBoolean();
		this.serverAllowsLocation = buf.readBoolean();
		this.serverAllowsStats = buf.readBoolean();
		this.serverAllowsLines = buf.readBoolean();
		this.serverAllowsOutlines = buf.readBoolean();
		// serverRange precedes updateRate on the wire; swapping either pair of reads or writes
		// would silently exchange the two values.
		this.serverRange = buf.readInt();
		this.updateRate = buf.readInt();
		this.isEnabled = buf.readBoolean();
	}

	/**
	 * With twelve booleans at one byte each and two four-byte ints, the payload is 12 + 8 = 20
	 * bytes.
	 */
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(this.serverAllowsBosses);
		buf.writeBoolean(this.serverAllowsLegenderies);
		buf.writeBoolean(this.serverAllowsLoot);
		buf.writeBoolean(this.serverAllowsShinies);
		buf.writeBoolean(this.serverAllowsShrines);
		buf.writeBoolean(this.serverAllowsSearchs);
		buf.writeBoolean(this.serverAllowsCompass);
		buf.writeBoolean(this.serverAllowsLocation);
		buf.writeBoolean(this.serverAllowsStats);
		buf.writeBoolean(this.serverAllowsLines);
		buf.writeBoolean(this.serverAllowsOutlines);
		buf.writeInt(this.serverRange);
		buf.writeInt(this.updateRate);
		buf.writeBoolean(this.isEnabled);
	}

	public static class Handler implements IMessageHandler<ServerSettingsPacket, IMessage> {
		@Override
		public IMessage onMessage(final ServerSettingsPacket message, MessageContext ctx) {
			// Setup config values
			GamesharkConfig.getInstance().allowSearchBoss = message.serverAllowsBosses;
			GamesharkConfig.getInstance().allowSearchLegendary = message.serverAllowsLegenderies;
			GamesharkConfig.getInstance().allowSearchLoot = message.serverAllowsLoot;
			GamesharkConfig.getInstance().allowSearchShiny = message.serverAllowsShinies;
			GamesharkConfig.getInstance().allowSearchShrine = message.serverAllowsShrines;
			GamesharkConfig.getInstance().allowSearchUserDefined = message.serverAllowsSearchs;
			GamesharkConfig.getInstance().allowLines = message.serverAllowsLines;
			GamesharkConfig.getInstance().allowOutlines = message.serverAllowsOutlines;
			GamesharkConfig.getInstance().allowCompass = message.serverAllowsCompass;
			GamesharkConfig.getInstance().allowLocation = message.serverAllowsLocation;
			GamesharkConfig.getInstance().allowStats = message.serverAllowsStats;
			// Update rate and range are copied as sent, so the client uses the server's detection
			// distance and rate instead of its own.
			GamesharkConfig.getInstance().updateRate = message.updateRate;
			GamesharkConfig.getInstance().detectDistance = message.serverRange;
			GamesharkConfig.getInstance().isEnabled = message.isEnabled;

			// Mirror the permissions on the client event handler
			Gameshark.clientEventHandler.allowSearchBossC = message.serverAllowsBosses;
			// Only the six search-type permissions are mirrored; compass, location, stats, lines
			// and outlines live in the config alone.
			Gameshark.clientEventHandler.allowSearchLegendaryC = message.serverAllowsLegenderies;
			Gameshark.clientEventHandler.allowSearchLootC = message.serverAllowsLoot;
			Gameshark.clientEventHandler.allowSearchShinyC = message.serverAllowsShinies;
			Gameshark.clientEventHandler.allowSearchShrineC = message.serverAllowsShrines;
			Gameshark.clientEventHandler.allowSearchUserDefinedC = message.serverAllowsSearchs;

			// drawLines and markOutlines are forced to the server's permission, so a grant
			// switches the client's line and box drawing on and a denial switches it off;
			// DrawHelper checks both the draw flag and the allow flag before drawing.
			GamesharkConfig.getInstance().drawLines = message.serverAllowsLines;
			GamesharkConfig.getInstance().markOutlines = message.serverAllowsOutlines;
			// Returning null sends no reply to the server.
			return null;
		}
	}
}
