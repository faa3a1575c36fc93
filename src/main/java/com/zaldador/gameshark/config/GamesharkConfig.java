package com.zaldador.gameshark.config;

import com.zaldador.gameshark.helper.RadarHit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class GamesharkConfig {
	private static Configuration config;
	private static final GamesharkConfig instance = new GamesharkConfig();
	
	public boolean isEnabled = false;
	public boolean allowSearchLegendary = false;
	public boolean allowSearchShiny = false;
	public boolean allowSearchBoss = false;
	public boolean allowSearchShrine = false;
	public boolean allowSearchLoot = false;
	public boolean allowSearchUserDefined = false;
	public ArrayList<String> userDefined = new ArrayList<String>();
	
    public boolean drawLines, markOutlines, allowLines, allowOutlines;
    
    public int compassX, compassY;
    public int updateRate;
	
	public boolean allowCompass = false;
	public boolean allowLocation = false;
	public boolean allowStats = false;
	public int detectDistance = 250;
	
	public boolean debug = false;
	
	public HashMap<UUID, List<String>> userSearches = new HashMap<UUID, List<String>>(); 
	public List<RadarHit> fakeHits = new ArrayList<RadarHit>();
    public ConfigCategory radar;
	
	public static synchronized GamesharkConfig getInstance() {
        return instance;
    }
	
    public void loadConfig(FMLPreInitializationEvent event)
    {
        config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        loadSettings();
    }
    
    public void loadSettings() {
        radar = config.getCategory("gameshark");
    	
		config.addCustomCategoryComment("Gameshark", "Gameshark Settings");
		
		isEnabled = config.get("Gameshark", "Is enabled", false, "Enables Gameshark as a whole").getBoolean();
		allowSearchLegendary = config.get("Gameshark", "Allow legendary search", false, "Enables legendary search").getBoolean();
		allowSearchShiny = config.get("Gameshark", "Allow shiny search", false, "Enables shiny search").getBoolean();
		allowSearchBoss= config.get("Gameshark", "Allow boss search", false, "Enables boss search").getBoolean();
		allowSearchLoot = config.get("Gameshark", "Allow loot search", false, "Enables loot search").getBoolean();
		allowSearchShrine = config.get("Gameshark", "Allow shrine/altar search", false, "Enables shrine/altar search").getBoolean();
		allowSearchUserDefined = config.get("Gameshark", "Allow user defined search", false, "Enables search search").getBoolean();
		
		userDefined = new ArrayList<String>(Arrays.asList(config.get("Gameshark", "Special List", userDefined.toArray(new String[userDefined.size()]), "Pokemon to be searched for (do not edit)").getStringList()));
		
		allowCompass = config.get("Gameshark", "Allow compass", true, "Enables compass").getBoolean();
		allowLocation = config.get("Gameshark", "Allow location", true, "Enables location").getBoolean();
		allowStats = config.get("Gameshark", "Allow stats", true, "Enables nearest stats").getBoolean();
		allowLines = config.get("Gameshark", "Allow lines", true, "Enables lines").getBoolean();
		allowOutlines = config.get("Gameshark", "Allow outlines", true, "Enables outlines").getBoolean();
		
		drawLines = config.get("Gameshark", "Draw lines", false, "When true, lines are drawn to all search results").getBoolean();
		markOutlines = config.get("Gameshark", "Mark outlines", true, "When true, the outlines of search results are highlighted").getBoolean();
    	
		compassX = config.get("Gameshark", "Compass x", 150, "Compass x position").getInt();
		compassY = config.get("Gameshark", "Compass y", 150, "Compass y position").getInt();
		detectDistance = config.get("Gameshark", "Radar distance", 150, "Sets the block range of the radar").getInt();
		updateRate = config.get("Gameshark", "Update rate", 1, "How often in ticks to update clients (increase if causing server lag, or if you want the results to trail behind)").getInt();
		
		
		debug = config.get("Gameshark", "Display error messages", false, "Allows error printing and debug messages").getBoolean();
        if(config.hasChanged()) config.save();
    }
    
    public void setCompassPos(int x, int y) {
    	Property propX = config.get("Gameshark", "Compass x", 10, "Compass x position");
    	Property propY = config.get("Gameshark", "Compass y", 10, "Compass y position");
    	
    	compassX = x;
    	compassY = y;
    	
    	propX.set(x);
    	propY.set(y);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setEnabled(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Is enabled", false, "Enables Gameshark as a whole");
    	isEnabled = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setUserDefinedList(ArrayList<String> list) {
    	userDefined = list;

		Property selectedList = config.get("Gameshark", "Special List", userDefined.toArray(new String[userDefined.size()]), "Pokemon to be searched for (do not edit)");
    	selectedList.set(userDefined.toArray(new String[userDefined.size()]));
    	
        if(config.hasChanged()) config.save();
    }

    public void showLegendaries(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow legendary search", false, "Enables legendary search");
    	allowSearchLegendary = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void showShinies(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow shiny search", false, "Enables shiny search");
    	allowSearchShiny = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void showBosses(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow boss search", false, "Enables boss search");
    	allowSearchBoss = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void showShrines(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow shrine/altar search", false, "Enables shrine/altar search");
    	allowSearchShrine = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void showLoot(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow loot search", false, "Enables loot search");
    	allowSearchLoot = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void showSearchs(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow user defined search", false, "Enables search search");
    	allowSearchUserDefined = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setRadarDistance(String text) {
    	try {
    		int distance = Integer.parseInt(text);
	    	Property prop = config.get("Gameshark", "Radar distance", 150, "Sets the block range of the radar");
	    	detectDistance = distance;
	    	prop.set(distance);
    	}catch (NumberFormatException e) {
    		if(debug)	e.printStackTrace();
    	}
    	
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setUpdateRate(String text) {

    	try {
    		int rate = Integer.parseInt(text);
	    	Property prop = config.get("Gameshark", "Update rate", 1, "How often in ticks to update clients (increase if causing server lag, or if you want the results to trail behind)");
	    	updateRate = rate;
	    	prop.set(rate);
    	}catch (NumberFormatException e) {
    		if(debug)	e.printStackTrace();
    	}
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setAllowLines(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow lines", true, "Enables lines");
    	allowLines = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setAllowOutlines(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow outlines", false, "Enables outlines");
    	allowOutlines = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setAllowCompass(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow compass", false, "Enables compass");
    	allowCompass = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setAllowLocation(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow location", false, "Enables player location");
    	allowLocation = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setAllowStats(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Allow stats", false, "Enables nearest stats");
    	allowStats = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setDrawLines(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Draw lines", false, "When true, lines are drawn to all search results");
    	drawLines = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setMarkOutlines(boolean shouldShow) {
    	Property prop = config.get("Gameshark", "Mark outlines", true, "When true, the outlines of search results are highlighted");
    	markOutlines = shouldShow;
    	prop.set(shouldShow);
    	
        if(config.hasChanged()) config.save();
    }
    
    public void setCompass(int x, int y) {
    	Property propX = config.get("Gameshark", "Compass x", 150, "Compass x position");
    	Property propY = config.get("Gameshark", "Compass y", 150, "Compass y position");
    	
    	compassX = x;
    	compassY = y;
    	
    	propX.set(x);
    	propY.set(y);
    	
        if(config.hasChanged()) config.save();
    }
}
