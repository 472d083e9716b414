package Dragon1;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game as the emulator does: MicroEmulator's Headless runs the MIDlet Dragon1.Dragon in
 * this JVM, and its constructor and startApp build the canvas that the game loop drives. So that
 * the loop's thread never races an assert, each test then drives a canvas of its own that the loop
 * does not drive: a new SSCanvas loaded by the MIDlet's own loadNextStage, ticked by the test as
 * gameEngine.run ticks, update() then fightUpdate().
 */
public abstract class GameHarness
{
    static Dragon midlet;
    static SSCanvas running;
    SSCanvas canvas;
    Fighter player;
    Image screen;

    static Dragon startedGame()
    {
        if (!(MIDletBridge.getCurrentMIDlet() instanceof Dragon))
        {
            Headless.main(new String[] {"--appclassloader", "system", "Dragon1.Dragon"});
            midlet = (Dragon) MIDletBridge.getCurrentMIDlet();
            running = midlet.screen;
        }
        return midlet;
    }

    @Before
    public void loadCanvas()
    {
        startedGame();
        screen = Image.createImage(176, 220);
        canvas = new SSCanvas(midlet);
        midlet.screen = canvas;
        midlet.loadNextStage();
        player = canvas.dragon;
        midlet.blnEnableSounds = true;
    }

    void tick()
    {
        canvas.update();
        canvas.fightUpdate();
    }

    void ticks(int n)
    {
        for (int i = 0; i < n; i++)
            tick();
    }

    int code(int gameAction)
    {
        return canvas.getKeyCode(gameAction);
    }

    void press(int keyCode)
    {
        canvas.keyPressed(keyCode);
    }

    void select()
    {
        press(code(Canvas.FIRE));
    }

    /** Holds a direction until the player has moved, then lets it go. */
    void step(int gameAction)
    {
        int x = player.getXPosition(), y = player.getYPosition();
        press(code(gameAction));
        for (int i = 0; i < 30 && x == player.getXPosition() && y == player.getYPosition(); i++)
            tick();
        canvas.keyReleased(code(gameAction));
        while (player.getState() != 0)
            tick();
    }

    /** FIRE on the first menu item, then the key that dismisses "Let the fight begin". */
    void startFight()
    {
        select();
        press(code(Canvas.FIRE));
    }

    /** A lone enemy of the first set, of the given life, on the field. */
    Enemy1 aloneOnField(int x, int y, int life)
    {
        Enemy1 enemy = new Enemy1(canvas.opp1, x, y, true, 20, 3, 4, life);
        enemy.setDragon(player);
        canvas.fighters.removeAllElements();
        canvas.fighters.addElement(enemy);
        return enemy;
    }

    /** Four hits on the player, each after the given number of ticks of its own recovery. */
    void hitFourTimes(int intLoc, int recovery)
    {
        for (int hit = 0; hit < 4; hit++)
        {
            for (int i = 0; hit > 0 && i < recovery; i++)
                player.update(midlet, canvas);
            player.setBeaten(1, intLoc, midlet);
        }
    }

    int pixel(int x, int y)
    {
        canvas.paint(screen.getGraphics());
        return colourAt(screen, x, y);
    }

    static int colourOf(Image image)
    {
        return colourAt(image, 0, 0);
    }

    static int colourAt(Image image, int x, int y)
    {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    /** Waits on the running emulator for an outcome that it delivers on its own thread. */
    static void await(BooleanSupplier outcome) throws InterruptedException
    {
        for (int i = 0; i < 1000 && !outcome.getAsBoolean(); i++)
            Thread.sleep(10);
        assertTrue(outcome.getAsBoolean());
    }

    static boolean ended(Dragon game)
    {
        return MIDletBridge.getCurrentMIDlet() != game;
    }
}
