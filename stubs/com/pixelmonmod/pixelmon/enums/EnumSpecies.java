// Stand-in for Pixelmon, written for this project from its calls; not Pixelmon's code, never shipped.
package com.pixelmonmod.pixelmon.enums;

/** A short list of species, some of them legendary. */
public enum EnumSpecies {
	Bulbasaur, Ivysaur, Venusaur, Charmander, Charmeleon, Charizard, Squirtle, Wartortle, Blastoise,
	Pikachu, Raichu, Eevee, Snorlax, Magikarp, Gyarados, Dratini, Dragonite,
	Articuno(true), Zapdos(true), Moltres(true), Mewtwo(true), Mew(true);

	public final String name;
	private final boolean legendary;

	EnumSpecies() { this(false); }

	EnumSpecies(boolean legendary) {
		this.name = name();
		this.legendary = legendary;
	}

	public boolean isLegendary() { return legendary; }
}
