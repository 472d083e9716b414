/*
 * Plays each job of the game through a fresh SSCanvas from GameHarness. Keys arrive through
 * keyPressed as codes from getKeyCode, time passes as ticks, and what the screen shows is read as
 * single pixels painted onto a 176 by 220 image. Menu tests follow the hand through intCurrentMenu
 * and the y where it is drawn. Fight tests begin with startFight and read positions, states and
 * life, or empty the fighter list to count waves. Only the first test and the pause test use the
 * display and canvas driven by the emulator's loop. Tests that end the MIDlet make the next test's
 * harness start the game again.
 */
package Dragon1;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** One test for each job of the game, played through its own canvas as the emulator delivers keys. */
public class JobsTest extends GameHarness
{
    /**
     * BOX is the colour the tests find inside the message boxes. RED and WHITE are read from the
     * life bar and from a test frame.
     */
    static final int BOX = 0x00fa00, RED = 0xff0000, WHITE = 0xffffff;

    static String where(Enemy1 enemy)
    {
        // Packs position and direction into one string, so a single equality tells whether an
        // enemy moved or turned.
        return enemy.getXPosition() + "," + enemy.getYPosition() + "," + enemy.getDirection();
    }

    @Test
    public void startShowsTheMenuOverTheSplashWithHandAndTick() throws Exception
    {
        // The emulator shows the running canvas on its own thread, so the test waits for it before
        // checking the loop thread.
        await(() -> midlet.display.getCurrent() == running);
        assertTrue(midlet.GE.thread.isAlive());
        assertNotNull(running.WWLogo);
        assertNotNull(running.dragon);
        // The harness turns sound on, so the tick mark shows at 152,100. The hand at 92,82 marks
        // the first item.
        assertEquals(colourOf(midlet.backgrounds), pixel(5, 5));
        assertEquals(colourOf(canvas.imgHand), pixel(92, 82));
        assertEquals(colourOf(canvas.tick), pixel(152, 100));
        Dragon.gameEngine engine = midlet.GE;
        Fighter fighter = running.dragon;
        // The harness had pointed the MIDlet at the test canvas. Pausing and restarting through
        // the emulator must keep the same engine and fighter rather than build new ones.
        midlet.screen = running;
        MIDletAccess emulator = MIDletBridge.getMIDletAccess(midlet);
        emulator.pauseApp();
        emulator.startApp();
        assertSame(engine, midlet.GE);
        assertSame(fighter, running.dragon);
    }

    @Test
    public void menuHandWrapsOverTheFiveItems()
    {
        // UP from item 1 wraps to 5, and DOWN twice goes 5 to 1 to 2, where the hand is drawn at y
        // 109.
        press(code(Canvas.UP));
        assertEquals(5, canvas.intCurrentMenu);
        press(code(Canvas.DOWN));
        press(code(Canvas.DOWN));
        assertEquals(2, canvas.intCurrentMenu);
        assertEquals(colourOf(canvas.imgHand), pixel(92, 109));
    }

    @Test
    public void newGameWaitsBehindLetTheFightBeginForAKey()
    {
        // Item 1 starts a fight: two enemies, the player at 40,150 with life 16 and an upper limit
        // of y 90, and the box at 40,75. Enemies keep still for twenty ticks until key 0 dismisses
        // the box.
        select();
        assertEquals(2, canvas.fighters.size());
        assertEquals(40, player.getXPosition());
        assertEquals(150, player.getYPosition());
        assertEquals(16, player.getLife());
        assertEquals(90, canvas.intBoundry[1][1]);
        assertEquals(BOX, pixel(40, 75));
        Enemy1 enemy = (Enemy1) canvas.fighters.elementAt(0);
        String at = where(enemy);
        ticks(20);
        assertEquals(at, where(enemy));
        press(Canvas.KEY_NUM0);
        ticks(20);
        assertNotEquals(at, where(enemy));
    }

    @Test
    public void soundTurnsOffAndOnAndALandedHitPlaysOnlyWhileOn()
    {
        // Item 2 turns sound off and removes the tick. A second FIRE turns it back on before the
        // fight starts. In the fight, the pound key toggles sound.
        press(code(Canvas.DOWN));
        select();
        assertFalse(midlet.blnEnableSounds);
        assertEquals(colourOf(midlet.backgrounds), pixel(152, 100));
        select();
        press(code(Canvas.UP));
        startFight();
        press(Canvas.KEY_POUND);
        assertFalse(midlet.blnEnableSounds);
        assertEquals(0, playedOnAHit());
        press(Canvas.KEY_POUND);
        assertTrue(playedOnAHit() > 0);
    }

    int playedOnAHit()
    {
        // The enemy stands 20 to the left, inside the punch's reach, and resetting intSoundPlaying
        // makes the return value count only this hit.
        Enemy1 enemy = aloneOnField(20, 150, 12);
        midlet.intSoundPlaying = 0;
        select();
        for (int i = 0; i < 10 && enemy.getState() != 4; i++)
            tick();
        assertEquals(4, enemy.getState());
        return midlet.intSoundPlaying;
    }

    @Test
    public void helpShowsGameControlsAndTheNextKeyOnlyClosesIt()
    {
        // Item 3 covers the screen down to the black corner at 170,215. The next FIRE only closes
        // it and leaves the hand at y 134. In the fight, soft key 1 opens help, and pressing it
        // again leaves no pause or sleep set.
        press(code(Canvas.DOWN));
        press(code(Canvas.DOWN));
        select();
        assertEquals(0, pixel(170, 215));
        select();
        assertFalse(canvas.blnHelpScreen);
        assertEquals(colourOf(canvas.imgHand), pixel(92, 134));
        press(code(Canvas.UP));
        press(code(Canvas.UP));
        startFight();
        press(SSCanvas.KEY_SOFTKEY1);
        assertTrue(canvas.blnHelpScreen);
        press(SSCanvas.KEY_SOFTKEY1);
        assertFalse(canvas.blnHelpScreen || canvas.pause || canvas.sleep);
    }

    @Test
    public void aboutShowsNameAndVersionAndTheNextKeyOnlyClosesIt()
    {
        // UP twice goes 1 to 5 to 4, the about item. Its hand sits at y 160 once the screen
        // closes.
        press(code(Canvas.UP));
        press(code(Canvas.UP));
        select();
        assertEquals(0, pixel(170, 215));
        select();
        assertFalse(canvas.blnAboutScreen);
        assertEquals(colourOf(canvas.imgHand), pixel(92, 160));
    }

    @Test
    public void exitEndsTheMidlet()
    {
        Dragon game = midlet;
        // UP from item 1 reaches item 5, and FIRE there leaves the emulator without this MIDlet.
        press(code(Canvas.UP));
        select();
        assertTrue(ended(game));
    }

    @Test
    public void arrowsWalkThePlayer()
    {
        startFight();
        // A step is 8 pixels across and 5 pixels up or down.
        step(Canvas.RIGHT);
        assertEquals(48, player.getXPosition());
        step(Canvas.DOWN);
        assertEquals(155, player.getYPosition());
        step(Canvas.UP);
        assertEquals(150, player.getYPosition());
        step(Canvas.LEFT);
        assertEquals(40, player.getXPosition());
    }

    @Test
    public void punchesBeatAnEnemyDownUntilItBlinksAndLeavesTheField()
    {
        startFight();
        Enemy1 enemy = aloneOnField(20, 150, 4);
        int hits = 0, lifeWhenDown = -1;
        boolean blinked = false;
        // Only canvas.update and the enemy's own update run here. fightUpdate is held back until
        // the end, and that single call takes the dead enemy off the field.
        for (int i = 0; i < 1000 && !enemy.getIsDead(); i++)
        {
            if (player.getState() == 0)
                select();
            int state = enemy.getState();
            canvas.update();
            enemy.update(midlet);
            if (state != 4 && enemy.getState() == 4)
                hits++;
            if (state != 5 && enemy.getState() == 5)
                lifeWhenDown = enemy.intLife;
            blinked |= enemy.getState() == 6 && !enemy.blnDrawImage;
        }
        // With life 4, three punches reach state 4 and the fourth knocks the enemy down with life
        // 0.
        assertEquals(3, hits);
        assertEquals(0, lifeWhenDown);
        assertTrue(blinked);
        canvas.fightUpdate();
        assertFalse(canvas.fighters.contains(enemy));
    }

    @Test
    public void enemiesLineUpAndHitThePlayerDownOnTheFourthHit()
    {
        startFight();
        // The loop ticks until the first hit lands. By then some enemy is within 3 pixels of the
        // player's row.
        for (int i = 0; i < 5000 && player.getLife() == 16; i++)
            tick();
        boolean linedUp = false;
        for (int i = 0; i < canvas.fighters.size(); i++)
            linedUp |= Math.abs(((Enemy1) canvas.fighters.elementAt(i)).getYPosition() - player.getYPosition()) <= 3;
        assertTrue(linedUp);
        assertEquals(15, player.getLife());
        // At life 15 the life bar turns from red to white between x 79 and 80.
        assertEquals(RED, pixel(79, 17));
        assertEquals(WHITE, pixel(80, 17));
        for (int i = 0; i < 5000 && player.getState() != 5; i++)
            tick();
        // Four hits knock the player down, each costing 1, from 16 to 12.
        assertEquals(12, player.getLife());
    }

    @Test
    public void pauseHoldsTheFightUntilAKey() throws Exception
    {
        startFight();
        // Soft key 2 pauses. Enemies keep still and the box shows. FIRE then resumes without
        // starting a punch.
        press(SSCanvas.KEY_SOFTKEY2);
        Enemy1 enemy = (Enemy1) canvas.fighters.elementAt(0);
        String at = where(enemy);
        ticks(20);
        assertEquals(at, where(enemy));
        assertEquals(BOX, pixel(40, 70));
        select();
        assertFalse(canvas.pause);
        assertEquals(0, player.getState());
        ticks(20);
        assertNotEquals(at, where(enemy));
        try
        {
            // Hiding the shown canvas behind another screen pauses it on the emulator's thread,
            // hence await. The finally block puts the running canvas back.
            midlet.display.setCurrent(canvas);
            await(() -> canvas.isShown());
            midlet.display.setCurrent(new Form("hidden"));
            await(() -> canvas.pause);
        }
        finally
        {
            midlet.display.setCurrent(running);
        }
    }

    @Test
    public void deathBlinksCountsDownAndFireBringsThePlayerBackOrTheMidletEnds()
    {
        startFight();
        boolean blinked = false;
        // Enemies alone beat the player until it is dead, blinking on the way.
        for (int i = 0; i < 5000 && !player.getIsDead(); i++)
        {
            tick();
            blinked |= player.getState() == 6 && !player.blnDrawImage;
        }
        assertTrue(blinked);
        assertEquals(BOX, pixel(40, 65));
        // During the countdown the box shows and failCountdown falls. FIRE brings the player back
        // at 40,150 with life 16.
        int count = canvas.failCountdown;
        ticks(40);
        assertTrue(canvas.failCountdown < count);
        select();
        assertFalse(player.getIsDead());
        assertEquals(40, player.getXPosition());
        assertEquals(150, player.getYPosition());
        assertEquals(16, player.getLife());
        Dragon game = midlet;
        // With no further FIRE, ticking goes on until the MIDlet has ended.
        for (int i = 0; i < 10000 && !ended(game); i++)
            tick();
        assertTrue(ended(game));
    }

    @Test
    public void stagesRunFromTheirWavesToTheBossesAndTheEndScreens()
    {
        startFight();
        // The sizes of the waves the tests expect in each stage, in order of arrival.
        String[] waves = {"2", "2 2", "2 3", "2 2", "2 3", "2 2", "3 2", "2 2", "3 3", "3 3"};
        for (int stage = 1; stage <= 10; stage++)
        {
            assertEquals(stage, canvas.sceen);
            assertSame(canvas.scns[stage < 6 ? 0 : 1], canvas.currentSceen);
            // Stages 1 to 5 use the first scene and 6 to 10 the second, and the ground moves on
            // odd stages.
            assertEquals(stage % 2 == 1, canvas.bolMoveEarth);
            String seen = "";
            Enemy1 last = null;
            while (!canvas.showHandSeq && !canvas.blnGoToNextStage && !canvas.gameOver)
            {
                // Each wave is counted as it arrives and then cleared, so the stage brings on its
                // next wave without any fighting.
                if (!canvas.fighters.isEmpty())
                {
                    seen += (seen.isEmpty() ? "" : " ") + canvas.fighters.size();
                    last = (Enemy1) canvas.fighters.lastElement();
                    canvas.fighters.removeAllElements();
                }
                tick();
            }
            assertEquals("stage " + stage, waves[stage - 1], seen);
            // Stage 5 ends with an opp3 enemy and stage 10 with an opp4 enemy, each followed by a
            // box. Key 0 after stage 10 returns to the start-up screen.
            if (stage == 5)
            {
                assertSame(canvas.opp3, last.image);
                assertEquals(BOX, pixel(40, 65));
                press(Canvas.KEY_NUM0);
            }
            else if (stage == 10)
            {
                assertSame(canvas.opp4, last.image);
                assertEquals(BOX, pixel(40, 65));
                press(Canvas.KEY_NUM0);
                assertTrue(canvas.bolStartUp);
            }
            else
            {
                // Otherwise the hand at 70,37 points onward. RIGHT is held until the stage number
                // changes, painting after each tick.
                assertEquals(colourOf(canvas.imgHand), pixel(70, 37));
                press(code(Canvas.RIGHT));
                for (int i = 0; i < 1000 && canvas.sceen == stage; i++)
                {
                    tick();
                    pixel(0, 0);
                }
                canvas.keyReleased(code(Canvas.RIGHT));
            }
        }
    }

    @Test
    public void sevenQuitsToTheMenu()
    {
        startFight();
        // Key 7 clears the field and puts the hand back on item 1.
        press(Canvas.KEY_NUM7);
        assertTrue(canvas.fighters.isEmpty());
        assertEquals(colourOf(canvas.imgHand), pixel(92, 82));
    }

    @Test
    public void paintDrawsSceneGroundPlayerLifeBarAndHelpLabel()
    {
        startFight();
        // The sky comes from scns[0] and the ground from scns[2]. The life bar starts red at
        // 21,16, and the help label colour appears somewhere in the box x 10 to 39, y 188 to 201.
        assertEquals(colourOf(canvas.scns[0]), pixel(100, 5));
        assertEquals(colourOf(canvas.scns[2]), pixel(100, 205));
        assertEquals(colourOf(player.image[0]), pixel(40, 140));
        assertEquals(RED, pixel(21, 16));
        boolean label = false;
        for (int x = 10; x < 40; x++)
            for (int y = 188; y < 202; y++)
                label |= colourAt(screen, x, y) == 0x00fe00;
        assertTrue(label);
        // A new mutable image starts white. Its left 15 columns are painted red, so the side the
        // red lands on shows whether the frame was flipped.
        Image frame = Image.createImage(30, 50);
        Graphics half = frame.getGraphics();
        half.setColor(RED);
        half.fillRect(0, 0, 15, 50);
        player.currentImage = frame;
        // In its starting direction the player is drawn mirrored, red on the right. After key 2
        // gives direction 0 it is drawn as is.
        assertEquals(WHITE, pixel(30, 140));
        assertEquals(RED, pixel(50, 140));
        player.notifyKeyPress(2);
        // The frame is set again after the key, so the same frame is painted in the new direction.
        player.currentImage = frame;
        assertEquals(RED, pixel(30, 140));
    }
}
