/*
 * Checks Enemy1.update on its own, without startFight. Each test places one enemy with
 * aloneOnField and calls its update directly through updates(n). The player is moved, hit and
 * updated only by hand.
 */
package Dragon1;

import static org.junit.Assert.*;

import org.junit.Test;

/** The opponents' own moves, as Enemy1.update runs them against the player. */
public class EnemyRulesTest extends GameHarness
{
    Enemy1 enemy;

    void updates(int n)
    {
        for (int i = 0; i < n; i++)
            enemy.update(midlet);
    }

    @Test
    public void aWalkStepsFivePixelsOnItsFourthTick()
    {
        enemy = aloneOnField(100, 150, 12);
        // Key 1 leaves x unchanged for three updates, steps 5 (from 100 to 95) on the fourth, and
        // is back to state 0 by the sixth.
        enemy.notifyKeyPress(1);
        updates(3);
        assertEquals(100, enemy.getXPosition());
        updates(1);
        assertEquals(95, enemy.getXPosition());
        updates(2);
        assertEquals(0, enemy.getState());
    }

    @Test
    public void aPunchHitsFromItsFourthTickWithin30OfAPlayerOnTheGround()
    {
        // With the player 30 pixels away, the punch puts it in state 4 on the fourth update. At 31
        // pixels it misses over all nineteen updates.
        player.setPosition(130, 150);
        enemy = aloneOnField(100, 150, 12);
        enemy.notifyKeyPress(5);
        updates(3);
        assertEquals(0, player.getState());
        updates(1);
        assertEquals(4, player.getState());
        player.setLive();
        player.setPosition(131, 150);
        enemy.notifyKeyPress(5);
        updates(19);
        assertEquals(0, player.getState());
        // After two updates into its own kick (key 6), the player stays in state 3 through the
        // enemy's punch from 40 away.
        player.setPosition(130, 150);
        player.notifyKeyPress(6);
        player.update(midlet, canvas);
        player.update(midlet, canvas);
        enemy = aloneOnField(90, 150, 12);
        enemy.notifyKeyPress(5);
        updates(19);
        assertEquals(3, player.getState());
    }

    @Test
    public void aKickLeapsAndHitsAsItLandsUnlessThePlayerIsKicking()
    {
        player.setPosition(100, 150);
        player.notifyKeyPress(6);
        // The player got key 6 before the loop. The first pass finds it in its kick (state 3) and
        // leaves it there. After setLive, the second pass knocks it to state 4.
        for (int kick = 0; kick < 2; kick++)
        {
            enemy = aloneOnField(70, 150, 12);
            // Keys 2 then 6 make a flying kick. After seven updates it has leapt 20, from 70 to
            // 90, at height 2, and it lands its hit on the eighth.
            enemy.notifyKeyPress(2);
            enemy.notifyKeyPress(6);
            updates(7);
            assertEquals(90, enemy.getXPosition());
            assertEquals(2, enemy.getZPosition());
            updates(1);
            assertEquals(kick == 0 ? 3 : 4, player.getState());
            player.setLive();
        }
    }

    @Test
    public void aFallLandsAfterTenTicksAndSwapsItsFightSide()
    {
        enemy = aloneOnField(100, 150, 12);
        // The first hit comes at once, and each later one after twenty updates of recovery.
        for (int hit = 0; hit < 4; hit++)
        {
            updates(hit > 0 ? 20 : 0);
            enemy.setBeaten(1, 0, midlet);
        }
        // The fourth hit throws the enemy 30 to the right, to x 130, and lifts it to y 140. Ten
        // updates land it back on 150, and twenty more stand it up with fight side false.
        assertEquals(5, enemy.getState());
        assertEquals(130, enemy.getXPosition());
        assertEquals(140, enemy.yPosition);
        updates(10);
        assertEquals(150, enemy.yPosition);
        updates(20);
        assertEquals(0, enemy.getState());
        assertFalse(enemy.getFightLoc());
    }
}
