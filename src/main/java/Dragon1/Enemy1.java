/*
 * Models one computer opponent as a timed state machine: notifyKeyPress picks an action and its
 * length in ticks, and update, called once per tick, counts intStateTime down, moves the figure
 * and, for punches and jump kicks, tests the player Fighter given by setDragon and calls its
 * setBeaten and the MIDlet's playSound. setBeaten works the other way, applying a hit to this
 * opponent, which can knock it down for 30 ticks. When it gets up with no life left it enters a
 * 100-tick blinking death, after which getIsDead returns true. draw shows the current frame at the
 * bottom centre of xPosition, yPosition, mirrored when facing left.
 */
package Dragon1;

import com.nokia.mid.ui.DirectGraphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy1
{
    
    protected Image[] image;       //The set of images which the opponent object uses.
    protected Image currentImage;    //The current link of the object which is being displayed on the screen.
    protected int intRecoverTime;      //How long the object stays beaten before it recovers.   
    /**
     * While already beaten, a new hit lands only once intStateTime has counted down to this value
     * or below.
     */
    protected int intOpponentKickEffectiveBeforeRecoverTime;
    /**
     * Ticks into a punch before it can hit: the hit window opens once intTotalStateTime minus
     * intStateTime reaches this value.
     */
    protected int intKickEffectiveness;        
    protected boolean blnStartFalling;     //Whether the object is falling back after collision or not.
    /**
     * Starting length of the current punch, kept so update can count the ticks already spent.
     */
    protected int intTotalStateTime;
    /**
     * xPosition and yPosition are where draw places the frame; xPos and yPos copy them for the
     * getters only at certain steps, so a jump or knockdown changes yPosition without changing
     * yPos. zPos is 1 on the ground and 2 during the airborne part of a jump kick.
     */
    protected int xPosition,yPosition;
    protected int xPos,yPos,zPos;
    /**
     * Set by the constructor, exposed by getFightLoc and flipped each time the opponent gets up
     * from a knockdown.
     */
    boolean bolLoc;
    /**
     * Chooses frame 7 instead of frame 0 at the midpoint of a walk started with key 3.
     */
    boolean blnUpWalk;
    /**
     * draw skips the opponent while this is false; it is toggled to make the body blink while
     * dying.
     */
    boolean blnDrawImage;
    /**
     * Becomes true only when the death timer runs out.
     */
    boolean blnIsDead;
    boolean blnDrawn;
    protected int intStateTime;          //The time period for which the object shall remain in a certain state.
    /**
     * Last key given to notifyKeyPress; the walk step reads it to choose the direction of
     * movement.
     */
    protected int intKey;
    protected int intState;
    /**
     * The player that punches and kicks are tested against; setDragon must have set it before a
     * punch or kick is updated.
     */
    Fighter dragon;                 
    //intState = 0;==>Object is at rest;;intState = 1;==>Object is walking;;intState = 2;==>Object is punching;intState = 3;==>Object is kicking
    //intState = 4; object is beaten
    //intState = 5; Object is falling back
    //intState = 6; Object is dead
    protected int intDirection;         
    //int intDirection = 0;==>Object moves right;;intDirection = 1;==>object moves left;
    protected int intLife;
    protected int intOnGround;  //Hits left before the object is knocked down; reused as a blink counter while dead.    
    
    
    /**
     * Starts at rest facing left (intDirection 1) on frame 0, four hits away from a knockdown; img
     * needs at least one element.
     */
    public Enemy1(Image[] img,int xPos,int yPos,boolean loc,int Rec,int OppKickEff,int KickEff, int Life)
    {
        image = img;
        setPosition(xPos,yPos);
        intState = 0;
        intDirection = 1;
        intKey = 0;
        currentImage=image[0];
        intRecoverTime = Rec;
        intOpponentKickEffectiveBeforeRecoverTime = OppKickEff;
        intKickEffectiveness = KickEff;
        intLife = Life;
        intOnGround = 4;
        bolLoc = loc;
        blnDrawImage = true;
        blnIsDead = false;
    }
    
    public boolean getDrawn()
    {
        return blnDrawn;
    }
    
    public void setDrawn(boolean b)
    {
        blnDrawn = b;
    }
    
    public boolean getIsDead()
    {
        return blnIsDead;
    }
    
    public int getImageHeight()
    {
        return currentImage.getHeight();
    }
    
    public int getImageWidth()
    {
        return currentImage.getWidth();
    }
    
    public void setStartFalling()
    {
        blnStartFalling = true;
    }
    
    public boolean getIsFalling()
    {
        return(blnStartFalling);
    }

    public void setDragon(Fighter d)
    {
        dragon = d;
    }   
    
    public int getXPosition()
    {
        return xPos;
    }
    
     public int getYPosition()
    {
        return yPos;
    }
     
     public int getZPosition()
     {
         return zPos;
     }
     
     public boolean getFightLoc()
     {
         return bolLoc;
     }
     
     public void setFightLoc(boolean bol)
     {
         bolLoc = bol;
     }
    
    /**
     * Resets both coordinate pairs together and puts the opponent back on the ground.
     */
    public void setPosition(int newX, int newY)
    {
        xPosition = newX;
        yPosition = newY;
        xPos = newX;
        yPos = newY;
        zPos = 1;
    }
    
    public int getDirection()
    {
        return intDirection;
    }
    
    public int getState()
    {
        return intState;
    }
    
    /**
     * A first hit, when not already beaten, costs severty life; a hit while beaten lands only past
     * the threshold and costs one life. Either way the beaten timer restarts at intRecoverTime and
     * intOnGround drops by severty.
     */
    public void setBeaten(int severty,int intLoc,Dragon GM)
    {
        if(intState != 4)
        {
            intState = 4;
            currentImage = image[4];
            intLife = intLife - severty;
            intStateTime = intRecoverTime;                
            intOnGround = intOnGround - severty;
            // Example with severty 1: intOnGround goes 4, 3, 2, 1, 0, and the fourth hit resets it
            // to 4 and starts a 30-tick knockdown on frame 9. Only a count of exactly zero starts
            // it.
            if(intOnGround == 0)
                {
                    intOnGround = 4;
                    intState = 5;
                    currentImage = image[9];
                    intStateTime = 30;
                // intLoc 0 throws the body 30 to the right and 10 up the screen, any other value
                // 30 to the left; only xPos follows, so yPos keeps the old height.
                if(intLoc == 0)
                {
                    xPosition += 30;
                    yPosition -= 10;
                    xPos = xPosition;
                }  
                    else
                    {
                        xPosition -= 30;
                        yPosition -= 10;                            
                        xPos = xPosition;
                    }
                }
        }
        else if(intStateTime <= intOpponentKickEffectiveBeforeRecoverTime)
        {
            intState = 4;
            currentImage = image[4];
            intLife--;
            intStateTime = intRecoverTime;
            intOnGround = intOnGround - severty;
            if(intOnGround == 0)
            {
                intOnGround = 4;
                intState = 5;
                currentImage = image[9];
                intStateTime = 30;
                if(intLoc == 0)
                    {
                        xPosition += 30;
                        yPosition -= 10;
                        xPos = xPosition;
                    }  
                else{
                    xPosition -= 30;
                    yPosition-=10;                            
                    xPos = xPosition;
                }
            }                
        }        
    }
    
 
    /**
     * Anchors the frame by its bottom centre; facing right (0) draws it as stored, facing left
     * mirrors it.
     */
    public void draw(DirectGraphics g)
    {
        if(blnDrawImage)
        {
            if(intDirection == 0)
            {
                g.drawImage(currentImage,xPosition,yPosition,Graphics.BOTTOM|Graphics.HCENTER,0);
            }
            else
            {
                g.drawImage(currentImage,xPosition,yPosition,Graphics.BOTTOM|Graphics.HCENTER,DirectGraphics.FLIP_HORIZONTAL);
            }
         
        }
    }
    
    /**
     * Key 1 or 2 against the current facing only turns around; in the facing direction it starts a
     * 6-tick walk. Keys 3 and 4 walk vertically, 5 punches for 19 ticks and 6 jump-kicks for 15.
     * Apart from a turn, each of these replaces the current state at once, even mid-punch or while
     * beaten; other keys only change intKey.
     */
    public void notifyKeyPress(int key)
    {
        if(key == 1 && intDirection == 0)
        {
            intDirection = 1;             
            currentImage = image[0];
        }
        else if(key == 2 && intDirection == 1)
        {
            intDirection = 0;
            currentImage = image[0];
        }
        else if(key == 1 || key == 2 || key == 4)
        {
            intStateTime = 6;
            intState = 1;
            currentImage = image[1];
            blnUpWalk = false;
        }
        else if(key == 3)
        {
            intStateTime = 6;
            intState = 1;
            currentImage = image[8];
            blnUpWalk=true;
        }
        else if(key == 5)
        {
            intStateTime = 19;
            intState = 2;
            currentImage = image[0];
            intTotalStateTime = intStateTime;
        }
        else if(key == 6)
        {
            intStateTime = 15;
            intState = 3;
            currentImage = image[3]; 
        }
        
        intKey = key;
    }
    
    /**
     * Called once per tick. Each active state counts intStateTime down by one and returns to rest,
     * or moves on, at zero. GM gets hit sounds and is passed on to the player's setBeaten.
     */
    public void update(Dragon GM)
    {
        if(intState == 1)
        {
            intStateTime--;
            // A walk moves only once, by 5 pixels, on the fourth of its six ticks (timer 2), then
            // rests when the timer reaches 0.
            if(intStateTime == 2)
            {
                if(intKey ==1 || intKey == 2)
                {
                    if(intDirection == 0)
                        xPosition += 5;
                    else
                        xPosition -= 5;
                }
                else
                {
                    // Key 3 moves up the screen, key 4 moves down.
                    if(intKey == 3)
                        yPosition -= 5;
                    else if(intKey == 4)
                        yPosition += 5;
                }
                xPos = xPosition;
                yPos = yPosition;
                if(!blnUpWalk)
                    currentImage = image[0];
                else
                    currentImage = image[7];
               
            }
            else if(intStateTime == 0)
            {
                intState = 0;                
            }
        }
        else if(intState == 2)
       {
           
           intStateTime--;
           // Example: with a start of 19 and intKickEffectiveness 5, the window covers timer
           // values 14 down to 9, six ticks, and each of them tests for a hit again.
           if(intTotalStateTime - intStateTime >= intKickEffectiveness && intStateTime >= 9)
           {
                // The player must be within 3 pixels vertically, at most 30 horizontally and on
                // the ground. The two branches differ only by side, so the first always passes 0
                // and the second 1; a player at exactly the same x matches neither.
                if(yPosition >= dragon.getYPosition() - 3 && yPosition <= (dragon.getYPosition() + 3) && dragon.getXPosition() > xPosition && dragon.getXPosition() - xPosition <= 30 && dragon.getZPosition() == 1)
                {
                    if(dragon.getXPosition() >= xPosition)                    
                        dragon.setBeaten(1, 0,GM);                       
                    else
                        dragon.setBeaten(1, 1,GM);
                    GM.playSound(1);
                }
                else if(yPosition >= dragon.getYPosition() - 3 && yPosition <= (dragon.getYPosition() + 3) && dragon.getXPosition() < xPosition && xPosition - dragon.getXPosition() <= 30 && dragon.getZPosition() == 1)
                {
                    if(dragon.getXPosition() >= xPosition)
                        dragon.setBeaten(1, 0,GM);
                    else
                        dragon.setBeaten(1, 1,GM);
                    GM.playSound(1);
                }   
               currentImage = image[2];
           }
           else
           {
               currentImage = image[0];
           }
           // This if has no braces and guards only the frame change; the zero check below runs on
           // every punch tick.
           if(intStateTime == 4)
                currentImage = image[0];
                if(intStateTime == 0)
                {
                    intState = 0;                     
                }                            
       }
       else if(intState == 3)
       {
           intStateTime--;
           // Moves forward 5 pixels while the timer is 14 to 11, four ticks or 20 pixels in all.
           if(intStateTime > 10)
           {
                if(intDirection == 0)
                     xPosition += 5;
                else
                     xPosition -= 5;
                xPos = xPosition;
           }
           // Rises 30 pixels at timer 13 and lands at 7; the hit test below uses the raised
           // yPosition until the landing tick.
           if(intStateTime == 13)
           {
               yPosition -= 30;
               zPos = 2;
           }
           else if(intStateTime == 7)
           {
               yPosition += 30;
               currentImage = image[0];
               zPos = 1;
           }
           if(intStateTime <= 13 && intStateTime >= 7)
           {
                // Unlike the punch, the kick ignores the player's zPos and skips a player in state
                // 5 or 3.
                if(yPosition >= dragon.getYPosition() - 3 && yPosition <= (dragon.getYPosition() + 3) && dragon.getXPosition() > xPosition && dragon.getXPosition() - xPosition <= 30 && dragon.getState() != 5 && dragon.getState() != 3)
                {
                    if(dragon.getXPosition() >= xPosition)
                        dragon.setBeaten(1, 0,GM);
                    else
                        dragon.setBeaten(1, 1,GM); 
                    GM.playSound(1);
                }                
                else if(yPosition >= dragon.getYPosition() - 3 && yPosition <= (dragon.getYPosition() + 3) && dragon.getXPosition() < xPosition && xPosition - dragon.getXPosition() <= 30 && dragon.getState() != 5 && dragon.getState() != 3)
                {
                    if(dragon.getXPosition() >= xPosition)
                        dragon.setBeaten(1, 0,GM);
                    else
                        dragon.setBeaten(1, 1,GM);
                    GM.playSound(1);
                } 
           }
           if(intStateTime == 0)
            {
                intState = 0; 
            }
       }
       else if(intState == 4)
       {
           // Stays on the beaten frame for intRecoverTime ticks, then rests on frame 0.
           intStateTime--;
           if(intStateTime == 0)
            {
                intState = 0; 
                currentImage = image[0];
            }
       }
       else if(intState == 5)
       {
           intStateTime--;
           // Ten ticks into the 30-tick knockdown the body drops back the 10 pixels it rose and
           // switches to the fallen frame.
           if(intStateTime == 20)
           {
               yPosition += 10;
               currentImage = image[5];
               GM.playSound(3);
           }
           if(intStateTime == 0)
            {
               // With no life left it enters the 100-tick death state; otherwise it gets up on the
               // opposite bolLoc side.
               if(intLife <= 0)
               {
                   intState = 6;
                   intStateTime = 100;
                   blnDrawImage = true;
                   intOnGround = 10;
               }
               else
               {
                    if(bolLoc)
                        bolLoc = false;
                    else
                        bolLoc = true;
                    
                    intState = 0; 
                    currentImage = image[0];
               }                
            }
       }
       else if(intState == 6)
       {
           // intOnGround restarts at 10 after each toggle, so visibility flips every 10 ticks, ten
           // times over the 100 ticks. Once the timer runs out the opponent stays in state 6 and
           // every later tick keeps it hidden.
           intOnGround--;
           intStateTime--;
           if(intOnGround == 0)
           {
               if(blnDrawImage)
                   blnDrawImage = false;
               else
                blnDrawImage = true;
               intOnGround = 10;
           }
           if(intStateTime <= 0)
           {
               blnIsDead = true;
               blnDrawImage = false;
           }
       }
    }
}
