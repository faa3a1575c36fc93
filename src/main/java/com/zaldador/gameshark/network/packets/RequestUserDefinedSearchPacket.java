/*
 * Carries a player's list of user-defined search strings from client to server, which stores them
 * per player in the shared config's userSearches map. The wire format is an int count followed by
 * that many UTF-8 strings.
 */
package com.zaldador.gameshark.network.packets;

import com.zaldador.gameshark.config.GamesharkConfig;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class RequestUserDefinedSearchPacket implements IMessage{
	private List<String> searches = new ArrayList<String>();

	public RequestUserDefinedSearchPacket() { }

	public RequestUserDefinedSearchPacket(List<String> searches) {
		this.searches = searches;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Starts from a new list so the decoded message holds only the strings read here.
		searches = new ArrayList<String>();
		int count = buf.readInt();
		for (int i = 0; i < count; i++) {
			searches.add(ByteBufUtils.readUTF8String(buf));
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(searches.size());
		for (int i = 0; i < searches.size(); i++) {
			ByteBufUtils.writeUTF8String(buf, searches.get(i));
		}
	}

	public static class Handler implements IMessageHandler<RequestUserDefinedSearchPacket, IMessage> {
		@Override
		public IMessage onMessage(final RequestUserDefinedSearchPacket message, MessageContext ctx) {
			// The sender is taken from the server-side connection, and its persistent ID keys the
			// map.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// When the config forbids user-defined searches, the request is ignored and nothing is
			// stored.
			if(GamesharkConfig.getInstance().allowSearchUserDefined){
				if (GamesharkConfig.getInstance().userSearches == null) {
					GamesharkConfig.getInstance().userSearches = new HashMap<>();
				}
				// Any earlier list for this player is dropped first, so an empty request clears
				// the player's searches and a non-empty one replaces them.
				if (!GamesharkConfig.getInstance().userSearches.isEmpty() && GamesharkConfig.getInstance().userSearches.containsKey(player.getPersistentID())) {
					GamesharkConfig.getInstance().userSearches.remove(player.getPersistentID());
				}
				if (!message.searches.isEmpty()) {
					GamesharkConfig.getInstance().userSearches.put(player.getPersistentID(), message.searches);
				}
			}
			return null;
		}
	}
}
