/*
 * Builds and sends the server's radar results from one shared GamesharkConfig. onPlayerLoggedIn
 * gives each joining client a ServerSettingsPacket. onServerTick counts end-phase ticks, and once
 * updateRate of them have passed while the mod is enabled, it sends every listed player a
 * ServerDataPacket built by findHits. findHits gathers unowned Pixelmon entities, shrine and
 * PokéChest tile entities and the config's fakeHits, keeps those within detectDistance of that
 * player, and passes each through hit(), which drops the position or name the config withholds.
 * Every field is read at call time, so a setting changed by command applies from the next send.
 */
package com.zaldador.gameshark.event;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityPokeChest;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityShrine;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.zaldador.gameshark.config.GamesharkConfig;
import com.zaldador.gameshark.helper.FoundType;
import com.zaldador.gameshark.helper.Position;
import com.zaldador.gameshark.helper.RadarHit;
import com.zaldador.gameshark.network.PacketHandler;
import com.zaldador.gameshark.network.packets.ServerDataPacket;
import com.zaldador.gameshark.network.packets.ServerSettingsPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The server radar: every updateRate ticks each player gets the hits within detectDistance of them.
 */
public class ServerEventHandler {

	/**
	 * The instance is fetched once, but its fields are read afresh on every tick and every
	 * findHits call.
	 */
	GamesharkConfig config = GamesharkConfig.getInstance();
	/**
	 * Counts end-phase ticks since the last period ended; it goes back to zero each time
	 * updateRate is reached.
	 */
	private int ticks = 0;

	/**
	 * A joining client learns at once what this server allows.
	 */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The event's player is cast to EntityPlayerMP because sendTo needs a server-side player.
		PacketHandler.INSTANCE.sendTo(new ServerSettingsPacket(), (EntityPlayerMP) event.player);
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick adds exactly one. The pre-increment means
		// that with updateRate 3 the count goes 1 and 2 (return), then 3 and passes, so every
		// third tick sends; with updateRate 1 every tick sends.
		if (event.phase != TickEvent.Phase.END || ++ticks < config.updateRate) {
			return;
		}
		// Reset before the enabled check, so the count restarts even while disabled and
		// re-enabling waits a full period.
		ticks = 0;
		if (!config.isEnabled) {
			return;
		}
		// Each player gets a separate list, since range is measured from that player.
		for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
			PacketHandler.INSTANCE.sendTo(new ServerDataPacket(findHits(player)), player);
		}
	}

	/**
	 * A wild Pokémon gives at most one hit, the first type that applies in weight order.
	 */
	public List<RadarHit> findHits(EntityPlayerMP player) {
		List<RadarHit> hits = new ArrayList<RadarHit>();
		// Looked up by the player's persistent UUID; null when the map is null or has no entry,
		// which rules out USERDEFINED for that player.
		List<String> searches = config.userSearches == null ? null : config.userSearches.get(player.getPersistentID());
		for (Entity entity : player.field_70170_p.field_72996_f) {
			// Skips anything that is not a Pixelmon entity, any that has an owner, and any farther
			// away than detectDistance.
			if (!(entity instanceof EntityPixelmon) || ((EntityPixelmon) entity).hasOwner() || player.func_70032_d(entity) > config.detectDistance) {
				continue;
			}
			Pokemon pokemon = ((EntityPixelmon) entity).getPokemonData();
			String name = pokemon.getSpecies().name;
			// The else-if chain sets the precedence: legendary, shiny, user search, boss. A shiny
			// legendary is LEGENDARY while legendary search is on and falls to SHINY when it is
			// off; a type whose search is off is passed over.
			FoundType type = FoundType.NONE;
			if (config.allowSearchLegendary && pokemon.getSpecies().isLegendary()) {
				type = FoundType.LEGENDARY;
			} else if (config.allowSearchShiny && pokemon.isShiny()) {
				type = FoundType.SHINY;
			} else if (config.allowSearchUserDefined && searches != null && containsIgnoreCase(searches, name)) {
				type = FoundType.USERDEFINED;
			} else if (config.allowSearchBoss && ((EntityPixelmon) entity).isBossPokemon()) {
				type = FoundType.BOSS;
			}
			if (type != FoundType.NONE) {
				// Entities use their exact double coordinates, not block coordinates.
				hits.add(hit(type, new Position(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), name));
			}
		}
		for (TileEntity tile : player.field_70170_p.field_147482_g) {
			BlockPos pos = tile.func_174877_v();
			Position at = new Position(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			// Shrine is tested first; a tile that is neither type, or whose search is off, gets
			// NONE and is dropped below.
			FoundType type = tile instanceof TileEntityShrine && config.allowSearchShrine ? FoundType.SHRINE
					: tile instanceof TileEntityPokeChest && config.allowSearchLoot ? FoundType.LOOT : FoundType.NONE;
			// Range is checked only after a type is found, from the block coordinates widened to
			// doubles.
			if (type != FoundType.NONE && inRange(player, at)) {
				// Tile hits carry an empty name.
				hits.add(hit(type, at, ""));
			}
		}
		// fakeHits may be null. Each fake in range goes through hit(), so it loses its position or
		// name like a real find, but its type is used without checking the search flags.
		if (config.fakeHits != null) {
			for (RadarHit fake : config.fakeHits) {
				if (inRange(player, fake.pos)) {
					hits.add(hit(fake.foundType, fake.pos, fake.name));
				}
			}
		}
		return hits;
	}

	private boolean inRange(EntityPlayerMP player, Position pos) {
		return player.func_70011_f(pos.getX(), pos.getY(), pos.getZ()) <= config.detectDistance;
	}

	/**
	 * The position goes out only while allowLocation is set, and the name only while allowStats is.
	 */
	private RadarHit hit(FoundType type, Position pos, String name) {
		if (!config.allowLocation) {
			// With allowStats but not allowLocation, a hit still carries its name, with a null
			// position.
			return config.allowStats ? new RadarHit(type, null, name) : new RadarHit(type);
		}
		return config.allowStats ? new RadarHit(type, pos, name) : new RadarHit(type, pos);
	}

	/**
	 * A linear scan that ignores case, so a stored "pikachu" matches the species name "Pikachu".
	 */
	private static boolean containsIgnoreCase(List<String> list, String name) {
		for (String s : list) {
			if (s.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
}
