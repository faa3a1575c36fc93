/*
 * Lists the kinds of radar hit, each with a weight and a display label, and maps a
 * case-insensitive text key back to a constant.
 */
package com.zaldador.gameshark.helper;

public enum FoundType {
    /**
     * Declaration order matters: RadarHit sends ordinal() over the network, so reordering or
     * inserting constants changes how both sides decode hits.
     */
    NONE(0, "ERROR"),
    LEGENDARY(8, "Legendary"),
    SHINY(7, "Shiny"),
    BOSS(4, "Boss"),
    SHRINE(6, "Structure"),
    LOOT(1, "PokéLoot"),
    USERDEFINED(5, "Search"),
    FOSSIL(3, "Fossil"),
    EVOORE(2, "Evolution Ore");

    public int weight;
    public String name;

    FoundType(int weight, String name) {
        this.weight = weight;
        this.name = name;
    }

    public int getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    /**
     * Only six keys are matched, ignoring case; any other text, including "FOSSIL" and "EVOORE",
     * yields NONE.
     */
    public static FoundType stringToEnum(String s) {
        if (s.equalsIgnoreCase("LEGENDARY")) {
            return LEGENDARY;
        }
        if (s.equalsIgnoreCase("SHINY")) {
            return SHINY;
        }
        if (s.equalsIgnoreCase("BOSS")) {
            return BOSS;
        }
        if (s.equalsIgnoreCase("SHRINE")) {
            return SHRINE;
        }
        if (s.equalsIgnoreCase("LOOT")) {
            return LOOT;
        }
        if (s.equalsIgnoreCase("USERDEFINED")) {
            return USERDEFINED;
        }
        return NONE;
    }
};
