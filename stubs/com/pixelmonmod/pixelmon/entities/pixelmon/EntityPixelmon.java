// Stand-in for Pixelmon, written for this project from its calls; not Pixelmon's code, never shipped.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A Pokémon in the world: wild while it has no owner. */
public class EntityPixelmon extends Entity {
	private final Pokemon pokemon;
	private final boolean boss;
	private final UUID owner;

	public EntityPixelmon(World world, Pokemon pokemon, boolean boss, UUID owner) {
		super(world);
		this.pokemon = pokemon;
		this.boss = boss;
		this.owner = owner;
	}

	public Pokemon getPokemonData() { return pokemon; }

	public boolean isBossPokemon() { return boss; }

	public boolean hasOwner() { return owner != null; }
}
