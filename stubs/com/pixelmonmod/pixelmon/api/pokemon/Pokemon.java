// Stand-in for Pixelmon, written for this project from its calls; not Pixelmon's code, never shipped.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

public class Pokemon {
	private final EnumSpecies species;
	private final boolean shiny;

	public Pokemon(EnumSpecies species, boolean shiny) {
		this.species = species;
		this.shiny = shiny;
	}

	public EnumSpecies getSpecies() { return species; }

	public boolean isShiny() { return shiny; }
}
