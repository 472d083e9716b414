/*
 * Checks the player's Fighter on its own, without startFight. The player is placed by hand, hit
 * with setBeaten, and advanced by updates(n), which calls Fighter.update with the harness's
 * canvas. lands puts one enemy beside the player and reports whether a single attack has driven it
 * into state 4 within ten updates.
 */
package Dragon1;

import static org.junit.Assert.*;

import org.junit.Test;

/** The player's own rules: how a hit lands on it, and its moves as Fighter.update runs them. */
public class FighterRulesTest extends GameHarness
{
    void updates(int n)
    {
        for (int i = 0; i < n; i++)
            player.update(midlet, canvas);
    }

    @Test
    public void aFreshHitCostsItsSeverityAndALateHitInRecoveryCostsOne()
    {
        // A fresh hit of severity 1 takes life from 16 to 15. A severity 2 hit after sixteen
        // updates costs nothing. One update later a further severity 2 hit costs only 1.
        player.setBeaten(1, 0, midlet);
        assertEquals(4, player.getState());
        assertEquals(15, player.getLife());
        updates(16);
        player.setBeaten(2, 0, midlet);
        assertEquals(15, player.getLife());
        updates(1);
        player.setBeaten(2, 0, midlet);
        assertEquals(14, player.getLife());
        assertEquals(4, player.getState());
        // That late hit restarts the recovery: state 4 holds for nineteen updates and ends on the
        // twentieth.
        updates(19);
        assertEquals(4, player.getState());
        updates(1);
        assertEquals(0, player.getState());
    }

    @Test
    public void theFourthHitKnocksDownAndThrowsWithinTheEdges()
    {
        // x, the side thrown to, ticks of recovery between hits (20: fresh hits, 17: late ones), x after
        int[][] throwsSeen = {{100, 0, 20, 135}, {150, 0, 20, 166}, {30, 1, 20, 10},
                              {100, 1, 17, 65}, {150, 0, 17, 166}, {30, 1, 17, 10}};
        // Each row gives four hits. For example, {100, 0, 20, 135} throws the player 35 right of
        // 100, while 150 stops at 166 and 30 thrown left stops at 10. Fresh and late hits throw
        // the same 35.
        for (int[] t : throwsSeen)
        {
            player.setLive();
            player.setPosition(t[0], 150);
            hitFourTimes(t[1], t[2]);
            assertEquals(5, player.getState());
            assertEquals(t[3], player.getXPosition());
            assertEquals(140, player.yPosition);
        }
    }

    @Test
    public void aWalkTurnsFirstThenStepsOnItsFifthTick()
    {
        // The first key 2 leaves direction 0 and state 0. After the second key 2, four updates
        // keep x, the fifth steps 8 (from 100 to 108), the sixth shows state 1 and the seventh
        // state 0.
        player.setPosition(100, 150);
        player.notifyKeyPress(2);
        assertEquals(0, player.getDirection());
        assertEquals(0, player.getState());
        player.notifyKeyPress(2);
        updates(4);
        assertEquals(100, player.getXPosition());
        updates(1);
        assertEquals(108, player.getXPosition());
        updates(1);
        assertEquals(1, player.getState());
        updates(1);
        assertEquals(0, player.getState());
    }

    /**
     * The key is pressed with the enemy dx pixels to the player's right, where a negative dx means
     * to its left.
     */
    boolean lands(int key, int dx)
    {
        player.setPosition(100, 150);
        Enemy1 enemy = aloneOnField(100 + dx, 150, 12);
        player.notifyKeyPress(key);
        updates(10);
        return enemy.getState() == 4;
    }

    @Test
    public void punchAndBackKickReachTheirOwnSides()
    {
        // The punch lands 16 to 28 pixels to the left only. The back kick (key 7) lands 19 to 29
        // pixels to the right only.
        assertFalse(lands(5, -15));
        assertTrue(lands(5, -16));
        assertTrue(lands(5, -28));
        assertFalse(lands(5, -29));
        assertFalse(lands(5, 20));
        assertFalse(lands(7, 18));
        assertTrue(lands(7, 19));
        assertTrue(lands(7, 29));
        assertFalse(lands(7, 30));
        assertFalse(lands(7, -20));
    }

    @Test
    public void punchLandsOnlyFromItsThirdToItsSixthTick()
    {
        // With an enemy 20 to the left, the punch does nothing for two updates and lands on the
        // third.
        player.setPosition(100, 150);
        Enemy1 enemy = aloneOnField(80, 150, 12);
        player.notifyKeyPress(5);
        updates(2);
        assertEquals(0, enemy.getState());
        updates(1);
        assertEquals(4, enemy.getState());
        updates(7);
        // The enemy sits off the row during the first six updates. Moved onto the row, it is not
        // hit by the last four, so the punch's window has closed.
        enemy = aloneOnField(80, 160, 12);
        player.notifyKeyPress(5);
        updates(6);
        enemy.setPosition(80, 150);
        updates(4);
        assertEquals(0, enemy.getState());
    }

    @Test
    public void flyingKickLeapsTwentyPixelsAndHitsAsItLands()
    {
        // Seven updates carry the kick 20, from 100 to 80, at height 2 with no hit yet. The eighth
        // drops it to height 1 and lands the hit, and seven more end the move.
        player.setPosition(100, 150);
        Enemy1 enemy = aloneOnField(70, 150, 12);
        player.notifyKeyPress(6);
        updates(7);
        assertEquals(80, player.getXPosition());
        assertEquals(2, player.getZPosition());
        assertEquals(0, enemy.getState());
        updates(1);
        assertEquals(1, player.getZPosition());
        assertEquals(4, enemy.getState());
        updates(7);
        assertEquals(0, player.getState());
    }

    @Test
    public void aFallLandsAfterTenTicksThenRisesOrBlinksOut()
    {
        // The knocked-down player lands at y 150 after ten updates and is standing twenty later.
        player.setPosition(100, 150);
        hitFourTimes(0, 20);
        updates(10);
        assertEquals(150, player.yPosition);
        updates(20);
        assertEquals(0, player.getState());
        // Four fresh severity 1 hits take life 4 to 0. Thirty updates then bring state 6, which
        // hides the image after ten more and shows it again after another ten. It counts as dead
        // only on the hundred-and-thirtieth update.
        player.intLife = 4;
        hitFourTimes(0, 20);
        updates(30);
        assertEquals(6, player.getState());
        updates(10);
        assertFalse(player.blnDrawImage);
        updates(10);
        assertTrue(player.blnDrawImage);
        updates(79);
        assertFalse(player.getIsDead());
        updates(1);
        assertTrue(player.getIsDead());
    }
}
