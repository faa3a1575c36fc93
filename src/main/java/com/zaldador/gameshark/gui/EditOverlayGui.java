/*
 * Shows an overlay settings screen where the player picks species for a custom search and switches
 * search categories, guide lines and outlines on or off. Building the screen fills a list with
 * every species, reselects the names already saved in the config, creates the buttons and then
 * aligns them with the allowances held in the config. Clicks, keys and wheel movement feed the
 * list, the search box and the buttons, and every button click goes through one handler keyed by
 * button id. An edit mode replaces list picking with setting the compass position, and closing the
 * screen sends the saved species names to the server.
 */
package com.zaldador.gameshark.gui;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.zaldador.gameshark.Gameshark;
import com.zaldador.gameshark.config.GamesharkConfig;
import com.zaldador.gameshark.gui.components.GuiColouredTextField;
import com.zaldador.gameshark.gui.components.GuiImageButton;
import com.zaldador.gameshark.gui.components.GuiTextList;
import com.zaldador.gameshark.gui.components.GuiToggleButton;
import com.zaldador.gameshark.network.PacketHandler;
import com.zaldador.gameshark.network.packets.RequestUserDefinedSearchPacket;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class EditOverlayGui extends GuiScreen {
	
	/**
	 * Config object read and written by the handlers below; list picks, the compass position and
	 * the line and outline choices are stored on it.
	 */
	GamesharkConfig config = GamesharkConfig.getInstance();
	
	private GuiTextList pokemonList;
	private GuiColouredTextField searchBox;
	
	private GuiToggleButton showLegendariesButton;
	private GuiToggleButton showShiniesButton;
	private GuiToggleButton showBossesButton;
	private GuiToggleButton showShrinesButton;
	private GuiToggleButton showLootButton;
	private GuiToggleButton showSearchsButton;
	private GuiToggleButton showOutlineBoxButton;
	private GuiToggleButton showLinesButton;
	private GuiToggleButton editMode;
	
	private GuiImageButton clearSelectedButton;
	
	/**
	 * Fixed when the screen is created; when true, each frame draws the cursor position, measured
	 * from the panel's inner corner, beside the pointer.
	 */
	private final boolean DEBUG = Pixelmon.devEnvironment;
	
	/**
	 * True while the edit toggle is on; it blocks list picking, search box clicks and every button
	 * but the edit toggle, and lets clicks set the compass. Reset to false on each init.
	 */
	private boolean guiEditMode = false;
	
	public EditOverlayGui()
	{
		//Discard any wheel movement accumulated before the screen opened
		Mouse.getDWheel();
	}
	
	
    @Override
    public void func_73866_w_()
    {
    	// Init runs again whenever the screen is resized, so clearing first keeps a second set of
    	// buttons from being added.
    	this.field_146292_n.clear(); //Remove all buttons
    	guiEditMode = false;
    	
        // The panel is 250 by 200 and centred, so its corner is half the screen size minus 125 and
        // 100; the extra 13 moves inward from that corner. On a 480-wide screen xOffset is 240 -
        // 125 + 13 = 128. Drawing and click handling repeat this formula, so all three must change
        // together.
        int xOffset = this.field_146294_l / 2 - 125 + 13;
        int yOffset = this.field_146295_m / 2 - 100 + 13;

        // The list sits 20 below the panel origin and is 100 wide, the same bounds the click
        // handler uses to decide focus.
        pokemonList = new GuiTextList(this.field_146297_k.field_71466_p, xOffset, yOffset + 20, 100, 13);
        
        for(EnumSpecies pokemon : EnumSpecies.values())
        	pokemonList.addLine(pokemon.name);
        
        // Restores earlier picks by looking up each saved name among the list lines.
        for(String selectedName : config.userDefined)
        {
        	pokemonList.selectLine(pokemonList.textLines.indexOf(selectedName));
        }
        
        searchBox = new GuiColouredTextField(this.field_146297_k.field_71466_p, xOffset, yOffset + 155, 100, 20, 0xF2F2F2);
        searchBox.setTextColor(Color.BLACK.getRGB());
        
        int togglebuttonWidth = 18;
        int togglebuttonHeight = 18;
        int buttonID = 0;
        
        // Each toggle has an 18 by 18 box at column 108, with its label drawn 24 further right and
        // 5 lower.
        showLegendariesButton = new GuiToggleButton(buttonID++, xOffset + 108, yOffset - 1, togglebuttonWidth, togglebuttonHeight, xOffset + 132, yOffset + 4, I18n.func_74838_a("gameshark.gui.showlegendaries"), Color.BLACK.getRGB(), Gameshark.clientEventHandler.tButtonOn, Gameshark.clientEventHandler.tButtonOff, Gameshark.clientEventHandler.tButtonLocked);
        this.field_146292_n.add(showLegendariesButton);
        showShiniesButton = new GuiToggleButton(buttonID++, xOffset + 108, yOffset + 19, togglebuttonWidth, togglebuttonHeight, xOffset + 132, yOffset + 24, I18n.func_74838_a("gameshark.gui.showshinies"), Color.BLACK.getRGB(), Gameshark.clientEventHandler.tButtonOn, Gameshark.clientEventHandler.tButtonOff, Gameshark.clientEventHandler.tButtonLocked);
        this.field_146292_n.add(showShiniesButton);
        showBossesButton = new GuiToggleButton(buttonID++, xOffset + 108, yOffset + 79, togglebuttonWidth, togglebuttonHeight, xOffset + 132, yOffset + 84, I18n.func_74838_a("gameshark.gui.showbosses"), Color.BLACK.getRGB(), Gameshark.clientEventHandler.tButtonOn, Gameshark.clientEventHandler.tButtonOff, Gameshark.clientEventHandler.tButtonLocked);
        this.field_146292_n.add(showBossesButton);
        showShrinesButton = new GuiToggleButton(buttonID++, xOffset + 108, yOffset + 39, togglebuttonWidth, togglebuttonHeight, xOffset + 132, yOffset + 44, I18n.func_74838_a("gameshark.gui.showshrines"), Color.BLACK.getRGB(), Gameshark.clientEventHandler.tButtonOn, Gameshark.clientEventHandler.tButtonOff, Gameshark.clientEventHandler.tButtonLocked);
        this.field_146292_n.add(showShrinesButton);
        showLootButton = new GuiToggleButton(buttonID++, xOffset + 108, yOffset + 99, togglebuttonWidth, togglebuttonHeight, xOffset + 132, yOffset + 104, I18n.func_74838_a("gameshark.gui.showpokeloot"), Color.BLACK.getRGB(), Gameshark.clientEventHandler.tButtonOn, Gameshark.clientEventHandler.tButtonOff, Gameshark.clientEventHandler.tButtonLocked);
        this.field_146292_n.add(showLootButton);
    
        // buttonClearListTexture is declared below, but field initialisers run when the screen is
        // constructed, before this init hook, so it is already set.
        clearSelectedButton = new GuiImageButton(buttonID++, xOffset + 75, yOffset - 7, 22, 22, I18n.func_74838_a("gameshark.gui.clear"), buttonClearListTexture, xOffset, yOffset, Color.BLACK.getRGB());
        this.field_146292_n.add(clearSelectedButton);
        
        showSearchsButton = new GuiToggleButton(buttonID++, xOffset + 108, yOffset + 59, togglebuttonWidth, togglebuttonHeight, xOffset + 132, yOffset + 64, I18n.func_74838_a("gameshark.gui.search"), Color.BLACK.getRGB(), Gameshark.clientEventHandler.tButtonOn, Gameshark.clientEventHandler.tButtonOff, Gameshark.clientEventHandler.tButtonLocked);
        this.field_146292_n.add(showSearchsButton);
        
        showLinesButton = new GuiToggleButton(buttonID++, xOffset + 108, yOffset + 119, togglebuttonWidth, togglebuttonHeight, xOffset + 132, yOffset + 124, I18n.func_74838_a("gameshark.gui.lines"), Color.BLACK.getRGB(), Gameshark.clientEventHandler.tButtonOn, Gameshark.clientEventHandler.tButtonOff, Gameshark.clientEventHandler.tButtonLocked);
        this.field_146292_n.add(showLinesButton);
    
        showOutlineBoxButton = new GuiToggleButton(buttonID++, xOffset + 108, yOffset + 139, togglebuttonWidth, togglebuttonHeight, xOffset + 132, yOffset + 144, I18n.func_74838_a("gameshark.gui.outlines"), Color.BLACK.getRGB(), Gameshark.clientEventHandler.tButtonOn, Gameshark.clientEventHandler.tButtonOff, Gameshark.clientEventHandler.tButtonLocked);
        this.field_146292_n.add(showOutlineBoxButton);
        
        editMode = new GuiToggleButton(buttonID++, xOffset + 108, yOffset + 159, togglebuttonWidth, togglebuttonHeight, xOffset + 132, yOffset + 164, I18n.func_74838_a("gameshark.gui.edit"), Color.BLACK.getRGB(), Gameshark.clientEventHandler.tButtonOn, Gameshark.clientEventHandler.tButtonOff, Gameshark.clientEventHandler.tButtonLocked);
        this.field_146292_n.add(editMode);
        
        // Must run after every button exists, because it sets the enabled flag and shown state of
        // each one.
        obeyServer();
        
    }
    
    @Override
    public void func_146281_b()
    {
		// Sends the current custom list on every close, whether or not it changed.
		PacketHandler.INSTANCE.sendToServer(new RequestUserDefinedSearchPacket(config.userDefined));
    }
    
    /**
     * Sets each button's enabled flag from its config allowance and its shown state from the
     * current choice, then switches choices off where the allowance is off. The edit toggle is
     * always enabled and starts off, matching the guiEditMode reset in init.
     */
    private void obeyServer()
    {
    	//Server rules
    	showBossesButton.field_146124_l = config.allowSearchBoss;
    	showBossesButton.toggle(Gameshark.clientEventHandler.allowSearchBossC);
    	
    	showLegendariesButton.field_146124_l = config.allowSearchLegendary;
    	showLegendariesButton.toggle(Gameshark.clientEventHandler.allowSearchLegendaryC);
    	
    	showLootButton.field_146124_l = config.allowSearchLoot;
    	showLootButton.toggle(Gameshark.clientEventHandler.allowSearchLootC);
    	
    	showShiniesButton.field_146124_l = config.allowSearchShiny;
    	showShiniesButton.toggle(Gameshark.clientEventHandler.allowSearchShinyC);
    	
    	showShrinesButton.field_146124_l = config.allowSearchShrine;
    	showShrinesButton.toggle(Gameshark.clientEventHandler.allowSearchShrineC);
    	
    	showSearchsButton.field_146124_l = config.allowSearchUserDefined;
    	showSearchsButton.toggle(Gameshark.clientEventHandler.allowSearchUserDefinedC);
    	
    	showLinesButton.field_146124_l = config.allowLines;
    	showLinesButton.toggle(config.drawLines);
    	
    	showOutlineBoxButton.field_146124_l = config.allowOutlines;
    	showOutlineBoxButton.toggle(config.markOutlines);
    	
    	editMode.field_146124_l = true;
    	editMode.toggle(false);
    	
    	//Adjust client side to match server rules
    	if(!showBossesButton.field_146124_l)
    		config.allowSearchBoss = false;
    	if(!showLegendariesButton.field_146124_l)
    		config.allowSearchLegendary = false;
    	if(!showLootButton.field_146124_l)
    		config.allowSearchLoot = false;
    	if(!showShiniesButton.field_146124_l)
    		config.allowSearchShiny = false;
    	if(!showShrinesButton.field_146124_l)
    		config.allowSearchShrine = false;
    	if(!showSearchsButton.field_146124_l)
    		config.allowSearchUserDefined = false;
    	// For outlines and lines the allowance and the choice are separate fields, so a disallowed
    	// option is switched off here even if the player had it on.
    	if(!showOutlineBoxButton.field_146124_l)
    		config.markOutlines = false;
    	if(!showLinesButton.field_146124_l)
    		config.drawLines = false;
    }
    
    private final ResourceLocation backgroundTexture = new ResourceLocation("gameshark", "gui/base-overlay.png");
    private final ResourceLocation searchTexture = new ResourceLocation("gameshark", "gui/search.png");
    private final ResourceLocation buttonClearListTexture = new ResourceLocation("gameshark", "gui/buttonClearList.png");
    
    /**
     * Draws the panel texture at the same centred corner used for layout. dispWidth is 20 + 210 +
     * 20 = 250 and dispHeight is 20 + 160 + 20 = 200; both serve as drawn size and texture size,
     * so the image is drawn whole.
     */
    @Override
    public void func_146276_q_()
    {
        int xOffset = 20;
        int yOffset = 20;

        int dispWidth = xOffset + 210 + 20;
        int dispHeight = yOffset + 160 + 20;
       
        this.field_146297_k.field_71446_o.func_110577_a(backgroundTexture);
        Gui.func_146110_a(this.field_146294_l / 2 - 125, this.field_146295_m / 2 - 100, 0, 0, dispWidth, dispHeight, dispWidth, dispHeight);
       
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        GlStateManager.func_179147_l();
        // Ordinary alpha blending, disabled again at the end of the frame.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The background goes first so the buttons, list and text drawn afterwards land on top of
        // it.
        this.func_146276_q_();
        int xOffset = this.field_146294_l / 2 - 125 + 13;
        int yOffset = this.field_146295_m / 2 - 100 + 13;
        
        // Base drawing renders every button in the button list before the list and search box are
        // drawn.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        pokemonList.drawBackground();
        pokemonList.drawText();
        
        if(DEBUG)
        	this.field_146289_q.func_78276_b("X: " + (mouseX - xOffset) + " Y: " + (mouseY - yOffset), mouseX, mouseY, Color.red.getRGB());
         
        searchBox.drawTextBox();
        
        // Polled once per frame; getDWheel returns the movement gathered since its last call, so
        // each call uses that movement up.
        checkMouseWheel();
        
        this.field_146297_k.field_71446_o.func_110577_a(searchTexture);
        
        // Turns blending off again so rendering after this screen does not keep the blend state
        // set above.
        GlStateManager.func_179084_k();
    }
    
    private void checkMouseWheel()
    {
        int mousewheelDirection = Mouse.getDWheel();
        
        // Only a delta of exactly 120 or -120 scrolls. For example, 240 gathered in one frame
        // matches neither branch and is dropped. Upward movement calls scrollDown, following the
        // list's own naming.
        if(mousewheelDirection == 120) //upwards
        	pokemonList.scrollDown();
        else if(mousewheelDirection == -120) //downwards
        	pokemonList.scrollUp();
    }
    
    @Override
    public void func_73869_a(char typedChar, int keyCode)
    {
       try
	{
	   // Base handling closes the screen on Escape; its IOException is only printed, so typed keys
	   // still reach the search box.
	   super.func_73869_a(typedChar, keyCode);
	}
	catch (IOException e)
	{
	   e.printStackTrace();
	}
       
        if(searchBox.isFocused())
        {
            searchBox.textboxKeyTyped(typedChar, keyCode);
            // Each key that leaves text in the box jumps the list to the first line starting with
            // it, such as after typing "Pi". A box that has been emptied leaves the list where it
            // was.
            if(searchBox.getText().length() != 0)
            	pokemonList.gotoFirstLineStartingWith(searchBox.getText());
        }
    }
    
    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
         // The click that turns edit mode on or off only toggles it and places nothing.
         boolean wasEditMode = guiEditMode;
         try
        {
           // Base handling runs the clicked button's action, which may flip guiEditMode before the
           // checks below.
           super.func_73864_a(mouseX, mouseY, mouseButton);
        }
        catch (IOException e)
        {
           e.printStackTrace();
        }
        
        int xOffset = this.field_146294_l / 2 - 125 + 13;
        int yOffset = this.field_146295_m / 2 - 100 + 13;
       
        if(!guiEditMode)
        	searchBox.mouseClicked(mouseX, mouseY, mouseButton);
        
        // Focus holds only strictly inside the list area: 0 to 100 across and 20 to 150 down from
        // the panel origin. A click at relative (50, 10) unfocuses the list.
        pokemonList.setFocused(mouseX - xOffset > 0 && mouseX - xOffset < 100 && mouseY - yOffset > 20 && mouseY - yOffset < 150);
        
        if(pokemonList.isFocused && !guiEditMode)
        {
        		// Picking is skipped in edit mode, so setting the compass over the list leaves the
        		// selection unchanged.
        		String clickedOnPokemon = pokemonList.mouseClicked(mouseX, mouseY, 0, yOffset + 20);
            
	            int lineindex = pokemonList.textLines.indexOf(clickedOnPokemon);
	            pokemonList.selectLine(lineindex);
	            // Writes the whole selected set to the config after each pick, so the stored names
	            // follow the list's selection.
	            config.setUserDefinedList(pokemonList.getSelectedLinesContent());
        }
        
        if(guiEditMode && wasEditMode)
        {
        	 // Stores the click position, shifted by fixed offsets, as the compass position.
        	 config.setCompass(mouseX+127, mouseY-35);
        }
        
    }

    /**
     * Left empty, so no per-tick work runs for this screen.
     */
    @Override
    public void func_73876_c()
    {
    }

	@Override
	protected void func_146284_a(GuiButton guibutton)
	{
		// Each case number must match the id given in creation order in init.
		switch (guibutton.field_146127_k) {
		case 0: //showLegendariesButton
			if (!guiEditMode) {
				// Flips the client-side choice and shows it on the button; the config allowance
				// that set the button's enabled flag is not touched.
				Gameshark.clientEventHandler.allowSearchLegendaryC = !Gameshark.clientEventHandler.allowSearchLegendaryC;
				((GuiToggleButton) guibutton).toggle(Gameshark.clientEventHandler.allowSearchLegendaryC);
			}
			break;

		case 1: // showShiniesButton
			if (!guiEditMode) {
				Gameshark.clientEventHandler.allowSearchShinyC = !Gameshark.clientEventHandler.allowSearchShinyC;
				((GuiToggleButton) guibutton).toggle(Gameshark.clientEventHandler.allowSearchShinyC);
			}
			break;

		case 2: // showBossesButton
			if (!guiEditMode) {
				Gameshark.clientEventHandler.allowSearchBossC = !Gameshark.clientEventHandler.allowSearchBossC;
				((GuiToggleButton) guibutton).toggle(Gameshark.clientEventHandler.allowSearchBossC);
			}
			break;

		case 3: // showShrinesButton
			if (!guiEditMode) {
				Gameshark.clientEventHandler.allowSearchShrineC = !Gameshark.clientEventHandler.allowSearchShrineC;
				((GuiToggleButton) guibutton).toggle(Gameshark.clientEventHandler.allowSearchShrineC);
			}
			break;

		case 4: // showLootButton
			if (!guiEditMode) {
				Gameshark.clientEventHandler.allowSearchLootC = !Gameshark.clientEventHandler.allowSearchLootC;
				((GuiToggleButton) guibutton).toggle(Gameshark.clientEventHandler.allowSearchLootC);
			}
			break;

		case 5: // clearSelectedButton
			if (!guiEditMode) {
				// Clears both the list's selection and the stored names, then writes the now empty
				// selection back through setUserDefinedList.
				pokemonList.selectedLines.clear();
				config.userDefined.clear();
				config.setUserDefinedList(pokemonList.getSelectedLinesContent());
			}
			break;

		case 6: // showSearchsButton
			if (!guiEditMode) {
				Gameshark.clientEventHandler.allowSearchUserDefinedC = !Gameshark.clientEventHandler.allowSearchUserDefinedC;
				((GuiToggleButton) guibutton).toggle(Gameshark.clientEventHandler.allowSearchUserDefinedC);
			}
			break;

		case 7: // showLinesButton
			if (!guiEditMode) {
				// Lines and outlines keep their choice in the config rather than in the event
				// handler.
				config.drawLines = !config.drawLines;
				((GuiToggleButton) guibutton).toggle(config.drawLines);
			}
			break;

		case 8: // OutlineBoxButton
			if (!guiEditMode) {
				config.markOutlines = !config.markOutlines;
				((GuiToggleButton) guibutton).toggle(config.markOutlines);
			}
			break;

		case 9: // editMode
			// The only button that works in edit mode, so it is also the way to leave it.
			guiEditMode = !guiEditMode;
			((GuiToggleButton) guibutton).toggle(guiEditMode);
			break;

		default:
			// Any other id, which none of the buttons built in init carries, is logged only when
			// config debug is on.
			if (config.debug)
				Gameshark.instance.log.error("Button Failure");
			break;
		}
	}
}
