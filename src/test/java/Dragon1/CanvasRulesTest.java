/*
 * Checks the fight canvas's own rules through GameHarness. Each test opens the fight with
 * startFight, then drives the canvas with key events and whole ticks (update, then fightUpdate),
 * or calls checkBoundry and paint directly. heldAt is the shared probe for walking limits. The
 * enemy tests place one enemy at a time with aloneOnField, which empties the fighter list first,
 * so each new placement replaces the enemy before it.
 */
package Dragon1;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The canvas's rules: the walking limits, the enemies' decisions and the depth order of paint. */
public class CanvasRulesTest extends GameHarness
{
    /**
     * Puts the player at the given point and holds one direction for twenty ticks. It returns x
     * for LEFT or RIGHT and y for UP or DOWN. The key is released at the end so that a later press
     * starts with no key held.
     */
    int heldAt(int x, int y, int gameAction)
    {
        player.setPosition(x, y);
        press(code(gameAction));
        ticks(20);
        canvas.keyReleased(code(gameAction));
        return gameAction == Canvas.LEFT || gameAction == Canvas.RIGHT ? player.getXPosition() : player.getYPosition();
    }

    @Test
    public void walkIsHeldAtTheSideEdgesWhileEnemiesRemain()
    {
        startFight();
        // A left walk from x 30 and a right walk from 145 do not move at all, while 144 still
        // steps right. So with the first wave on the field the side limits are 30 and 145.
        assertEquals(30, heldAt(30, 150, Canvas.LEFT));
        assertEquals(145, heldAt(145, 150, Canvas.RIGHT));
        assertTrue(heldAt(144, 150, Canvas.RIGHT) > 144);
    }

    @Test
    public void checkBoundryHoldsTheWalkBetweenY90AndTheScreenHeight()
    {
        startFight();
        // The third argument names the way of the step. With 3 the answer turns from 3 to 1 once y
        // is below 90, and with 4 once y passes 220. A step back toward the band from 89 or 221
        // still gets 3.
        assertEquals(3, canvas.checkBoundry(0, 90, 3));
        assertEquals(1, canvas.checkBoundry(0, 89, 3));
        assertEquals(3, canvas.checkBoundry(0, 89, 4));
        assertEquals(3, canvas.checkBoundry(0, 220, 4));
        assertEquals(1, canvas.checkBoundry(0, 221, 4));
        assertEquals(3, canvas.checkBoundry(0, 221, 3));
        // Already outside the band, at y 85 holding UP and at y 225 holding DOWN, the player moves
        // no further out.
        assertEquals(85, heldAt(40, 85, Canvas.UP));
        assertEquals(225, heldAt(40, 225, Canvas.DOWN));
    }

    @Test
    public void anEnemyStepsAsideThenPunchesOrKicksFromThePlayersRow()
    {
        startFight();
        // The player starts at 40,150. An enemy 10 to its right on its row faces direction 0 on
        // the first tick and takes state 1 on the second.
        Enemy1 enemy = aloneOnField(50, 150, 12);
        tick();
        assertEquals(0, enemy.getDirection());
        tick();
        assertEquals(1, enemy.getState());
        // At 25 pixels from the player the enemy takes state 2 at once, whichever side it is on;
        // from the right it is already at x 60 one tick later.
        enemy = aloneOnField(15, 150, 12);
        tick();
        assertEquals(2, enemy.getState());
        assertEquals(0, enemy.getDirection());
        enemy = aloneOnField(65, 150, 12);
        tick();
        assertEquals(2, enemy.getState());
        assertEquals(60, enemy.getXPosition());
        // At 32 pixels away it takes state 3 instead.
        enemy = aloneOnField(8, 150, 12);
        tick();
        assertEquals(3, enemy.getState());
    }

    @Test
    public void anEnemyMakesForItsSideThenFacesThePlayerThenLinesUpTheRowThenClosesIn()
    {
        startFight();
        // Off the player's row and left of it, the enemy first faces direction 0.
        Enemy1 enemy = aloneOnField(10, 100, 12);
        tick();
        assertEquals(0, enemy.getDirection());
        enemy = aloneOnField(150, 100, 12);
        // The same enemy on the right, with key 2 pressed, turns to direction 1 after one tick.
        enemy.notifyKeyPress(2);
        tick();
        assertEquals(1, enemy.getDirection());
        // Seven ticks later it has moved 5 down, from y 100 toward the player's row, and kept x
        // 150, so the row is lined up before it closes in.
        ticks(7);
        assertEquals(105, enemy.getYPosition());
        assertEquals(150, enemy.getXPosition());
        enemy = aloneOnField(150, 150, 12);
        // Already on the row, seven ticks take it 5 closer, from x 150 to 145.
        ticks(7);
        assertEquals(145, enemy.getXPosition());
    }

    @Test
    public void enemiesKeepOppositeSidesAndHoldTheirDecisionsWhileAnyoneIsDown()
    {
        startFight();
        Enemy1 far = aloneOnField(150, 100, 12);
        Enemy1 reeling = new Enemy1(canvas.opp2, 100, 200, true, 20, 3, 4, 12);
        reeling.setDragon(player);
        canvas.fighters.addElement(reeling);
        tick();
        // With the far enemy placed first, one tick gives the newcomer fight side false.
        assertFalse(reeling.getFightLoc());
        while (far.getState() != 0)
            tick();
        reeling.setBeaten(1, 0, midlet);
        // While the reeling enemy recovers from its hit, the far one keeps state 0 and its y for
        // twenty ticks, and takes state 1 on the next tick.
        int y = far.getYPosition();
        ticks(20);
        assertEquals(0, far.getState());
        assertEquals(y, far.getYPosition());
        tick();
        assertEquals(1, far.getState());
        // With the player knocked down by four hits, five more ticks leave the far enemy's
        // intStateTime at 6.
        hitFourTimes(0, 20);
        ticks(5);
        assertEquals(6, far.intStateTime);
    }

    @Test
    public void paintDrawsTheCharactersTopmostFirst()
    {
        startFight();
        int playerColour = colourOf(player.image[0]), upper = colourOf(canvas.opp1[0]), lower = colourOf(canvas.opp2[0]);
        Enemy1 enemy = aloneOnField(40, 160, 12);
        // An enemy at y 160 covers the player at 150 at 40,140. At an equal y of 150, the player
        // covers the enemy.
        assertEquals(upper, pixel(40, 140));
        enemy.setPosition(40, 150);
        assertEquals(playerColour, pixel(40, 140));
        // While the player is reeling from a hit, the punching enemy at the same y is painted over
        // it.
        enemy.notifyKeyPress(5);
        player.setBeaten(1, 0, midlet);
        assertEquals(upper, pixel(40, 140));
        player.setLive();
        player.setPosition(40, 100);
        // The enemy at 170 is put first in the list, yet it still covers the one at 160. So the
        // paint order follows y, not the list order.
        Enemy1 below = new Enemy1(canvas.opp2, 40, 170, true, 20, 3, 4, 12);
        canvas.fighters.insertElementAt(below, 0);
        enemy.setPosition(40, 160);
        assertEquals(lower, pixel(40, 150));
    }
}
