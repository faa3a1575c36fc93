/*
 * Creates the mod's network channel and registers its three message types with fixed
 * discriminators: settings (0) and hit lists (1) are handled on the client, search requests (2) on
 * the server. init must run before any of these packets is sent or received, and both sides must
 * register the same ids.
 */
package com.zaldador.gameshark.network;

import com.zaldador.gameshark.network.packets.RequestUserDefinedSearchPacket;
import com.zaldador.gameshark.network.packets.ServerDataPacket;
import com.zaldador.gameshark.network.packets.ServerSettingsPacket;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("gameshark");

	public static void init() {
		INSTANCE.registerMessage(ServerSettingsPacket.Handler.class, ServerSettingsPacket.class, 0, Side.CLIENT);
		INSTANCE.registerMessage(ServerDataPacket.Handler.class, ServerDataPacket.class, 1, Side.CLIENT);
		INSTANCE.registerMessage(RequestUserDefinedSearchPacket.Handler.class, RequestUserDefinedSearchPacket.class, 2, Side.SERVER);
	}
}
