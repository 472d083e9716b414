package Dragon1;

import com.nokia.mid.ui.DirectGraphics;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Encapsulates the common infos of monsters and the hero
 **/
public class Fighter
{
	protected Image [] image;
	protected Image currentImage;
	
	protected boolean blnStartFalling;
	
	protected int xPosition , yPosition , xPos , yPos , zPos;

	protected int intStateTime;
	
	protected int intKey;
	
	protected int intState;
	
	protected int intUpDateParam;
	
	boolean blnUpWalk;
	
	protected int intRecoverTime; //#time required for regaining strength after being beaten for the monsters who are not afraid from the hero.
	
	protected int intOpponentKickEffectiveBeforeRecoverTime;
	
	protected int intKickEffectiveness;
	
	public SSCanvas SCan;
	
	protected int intTotalStateTime;
	
	protected int intDirection;
	
	Vector fighters;
	
	protected int intLife;
	
	Enemy1 fighter1;
		
	int temp;
	boolean blnDrawImage;
	
	boolean blnIsDead;
	
	boolean blnDrawn;
	
	protected int intOnGround;
	

	public Fighter(Image[] img, int xPos, int yPos)
	{
		image = img;
		setPosition(xPos, yPos);
		intState = 0; //idle state
		intDirection = 1;
		intKey = 0;
		currentImage = image[0];
		intLife = 12;
		intRecoverTime = 20;
		intOpponentKickEffectiveBeforeRecoverTime = 3;
		intKickEffectiveness = 3;
		// Life is 16 at construction, and setLive restores the same value.
		intLife= 16;
		intOnGround=4;
		blnStartFalling =false;
		blnDrawImage= true;
		blnIsDead=false;
	}
	
	public int getLife()
	{
		return(intLife);
	}//end getLife()
	
	public boolean getDrawn()
	{
		return(blnDrawn);
	}//end getDrawn
	
	public void setDrawn(boolean b)
	{
		blnDrawn=b;
	}//end setDrawn()
	
	public void setLive()
	{
		intState = 0; 
		intLife= 16;
		intOnGround=4;
		currentImage = image[0];
		intDirection = 1; //facing left.
		blnIsDead=false;
		blnDrawImage=true;
	}//end setLive
	
	public boolean getIsDead()
	{
		return(blnIsDead);
	}//end getIsDead
	
	public int getImageHeight()
	{
		return(currentImage.getHeight());
	}//end getImageHeight
	
	public int getImageWidth()
	{
		return(currentImage.getWidth());
	}//end getImageWidth
	
	public void setStartFalling()
	{
		blnStartFalling= true;
	}//end setStartFalling
	
	public boolean getIsFalling()
	{
		return(blnStartFalling);
	}//end getIsFalling
	
	public void setFighters(Vector v)
	{
		fighters = v;
	}//end setFighters()
	
	public int getXPosition()
	{
		return(xPos);
	}
	
	public int getYPosition()
	{
		return(yPos);
	}
	
	public int getZPosition()
	{
		return(zPos);
	}
	
	public void setPosition(int xPos1, int yPos1)
	{
		xPosition = xPos1;
		yPosition = yPos1;
		xPos = xPos1;
		yPos = yPos1;
		// z 1 is ground level. Only enemies at z 1 can be kicked.
		zPos = 1;
	}
	
	public int getDirection()
	{
		return(intDirection);
	}
	
	public int getState()
	{
		return(intState);
	}
	
	/**
	*the character has been beaten
	*
	*@param severty how badly have they been beaten
	**/
	public void setBeaten(int severty, int intLoc, Dragon GM)
	{
				
		// A fresh hit costs the full severity in life and ground strength and starts the 20-tick
		// recovery.
		if(intState != 4)
		{
			intState = 4;
			currentImage = image[4];
			intLife= intLife - severty;
			intStateTime = intRecoverTime;
			intOnGround = intOnGround - severty;
			// Ground strength starts at 4, so four severity-1 hits from full knock the character
			// down for 30 ticks. Life may already be at or below zero here; death is only decided
			// when the knockdown ends.
			if(intOnGround == 0)
			{
				intOnGround=4;
				intState = 5;
				currentImage = image[9];
				intStateTime = 30;
				if(intLoc == 0)
				{
					// intLoc 0 throws the character 35 pixels right, clamped to width-10. For
					// example, with width 176 and xPosition 150, the new position is 166.
					if(xPosition + 35 > (SCan.getWidth()-10))
					{
						xPosition = SCan.getWidth()-10;
						xPos = xPosition;
					}//end if
					else
					{
						xPosition = xPosition + 35;
						xPos = xPosition;
					}//end else
					// The 10-pixel lift is undone in update when the knockdown timer reaches 20.
					// yPos is not changed here.
					yPosition = yPosition - 10;
				}//end if the character is fallen due to the kicks to left
				else
				{
					if(xPosition -35 < 10)
					{
						xPosition = 10;
						xPos = xPosition;
					}//end if
					else 
					{
						xPosition = xPosition -35;
						xPos = xPosition;
					}//end else
					yPosition = yPosition - 10;
				}//end else in which the character is fallen due to the kicks to right
			}//end if character cannot drop any lower
		}//end if not currently beaten
		else // increasedamage effectiveness if stuck
		{
			// A character already reeling is hit again only in the last 3 ticks of its recovery.
			// Such a hit costs exactly 1 life, whatever the severity.
			if(intStateTime <= intOpponentKickEffectiveBeforeRecoverTime)
			{
				intState = 4;
				currentImage = image[4];
				intLife--;
				intStateTime = intRecoverTime;
				intOnGround =  intOnGround - severty;
				if(intOnGround == 0)
				{
					intOnGround=4;
					intState = 5;
					currentImage = image[9];
					intStateTime = 30;
					if(intLoc == 0)
					{
						if(xPosition + 35> (SCan.getWidth()-10))
						{
							xPosition = SCan.getWidth()-10;
							xPos = xPosition;
						}//end if
						else
						{
							xPosition = xPosition + 35;
							xPos = xPosition;
						}//end else
						yPosition = yPosition - 10;
					}//end if the character is fallen due to the kicks to left
					else
					{
						if(xPosition -35 < 10)
						{
							xPosition = 10;
							xPos = xPosition;
						}//end if
						else 
						{
							xPosition = xPosition -35;
							xPos = xPosition;
						}//end else
						yPosition = yPosition - 10;
					}//end else in which the character is fallen due to the kicks to right
				}//end if character is at the lowest ground
			}//end if it more vulnerable
		}//end else if it is already beaten
		
	}//end setBeaten
	
 
	/**
	*draw the character
	*
	*@param g graphics object
	**/
	public void draw(DirectGraphics g)
	{	
		if(blnDrawImage)
		{
			// Direction 0 is right and draws unflipped. Direction 1 is left and draws mirrored.
			if(intDirection == 0)//right
			{
				g.drawImage(currentImage ,xPosition ,yPosition ,Graphics.HCENTER|Graphics.BOTTOM, 0);
				
			}//end if
			else//left
			{
				g.drawImage(currentImage ,xPosition ,yPosition , Graphics.HCENTER|Graphics.BOTTOM, DirectGraphics.FLIP_HORIZONTAL);
				
			}//end else
		}//end if
	}//end draw
	
	/**
	*Notify key press
	*
	*@param key key integer
	**/
	public void notifyKeyPress(int key)
	{
	
		// Pressing the opposite direction only turns the character. It does not step.
		if((key == 1)&&(intDirection == 0))
		{
			intDirection = 1;
			currentImage = image[0];
		}//end left
		
		else if((key == 2)&&(intDirection == 1))
		{
			intDirection = 0;
			currentImage = image[0];
		}//end right
		
		else if((key == 1)||(key == 2)||(key==4))
		{
			intStateTime = 7;
			intState = 1;	
			currentImage = image[1];
			blnUpWalk= false;
		}//end walking
		
		else if(key==3)
		{
			intStateTime = 7;
			intState = 1;
			currentImage = image[8];
			blnUpWalk= true;
		}//end UP
		
		else if(key == 5)
		{
			intStateTime = 10;
			intState = 2;
			intTotalStateTime = intStateTime;
			currentImage = image[2];
			intUpDateParam = 1;
		}//end Kick high injury
		
		else if(key == 6)
		{
			intStateTime = 15;
			intState = 3;
			currentImage = image[3];
		}//end kick medium injury
		
		else if(key == 7)
		{
			intStateTime = 10;
			intState = 2;
			intTotalStateTime = intStateTime;
			currentImage = image[6];
			intUpDateParam = 2;
		}//end Kick low injury
		
		// The key is stored even for codes not handled above, and update reads it when moving.
		intKey = key;
	}//end notifyKeyPress
	
	/**
	*update the state of the men
	*
	*@param GM object of Dragon class
	*@param canVas driver of the game
	**/
	public void update(Dragon GM, SSCanvas canVas)
	{	
		if(intState == 1) //walking state
		{
			intStateTime--;
			
			// Movement happens once, on the 5th of 7 ticks: 8 pixels sideways or 5 vertically. The
			// state becomes idle at tick 0.
			if(intStateTime == 2) //the time for the men to reach the destination
			{
				if((intKey == 1)||(intKey == 2))
				{
					if(intDirection == 0)//right
					{
						xPosition = xPosition + 8;
					}//end if
					else
					{
						xPosition = xPosition - 8;
					}//end else
				}//end if the key is left or right
				else if(intKey ==3)
				{
					yPosition = yPosition - 5;
				}//end if the key is up
				else if(intKey ==4)
				{
					yPosition = yPosition + 5;
				}//end if the key is down
				
				// xPos/yPos are the coordinates other fighters see. They are synced from the drawn
				// position only at these points.
				xPos = xPosition;
				yPos = yPosition;
				
				if(!blnUpWalk)
				{
					currentImage = image[0];
				}//enf if UP walk
				else
					currentImage = image[7];	
			}//end if time for the couch to reach destination
			else if(intStateTime == 0)//time over
			{
				intState = 0;// idle
			}//end else time over
		}//end else if walking state
		
		else if(intState == 2)//kicking
		{
			intStateTime--;
			
			// The kick connects only in a 4-tick window: at least intKickEffectiveness (3) ticks
			// elapsed and at least 4 remaining, so remaining time runs from 7 down to 4. At most
			// one enemy is hit per tick because of the break.
			if(((intTotalStateTime - intStateTime) >= intKickEffectiveness)&&(intStateTime >= 4))//effective state
			{
				try{
					for(temp = 0; temp < canVas.fighters.size(); temp++)
					{
						// Every entry in the canvas list must be an Enemy1, or the cast throws.
						fighter1 = (Enemy1)canVas.fighters.elementAt(temp);
						
						if(intUpDateParam == 1)
						{
							// An enemy is hittable only within 3 pixels vertically, on ground
							// level (z 1), and not in state 3, 5 or 6.
							if(((yPosition >= ((fighter1.getYPosition())-3))&&(yPosition <= ((fighter1.getYPosition())+3)))&&(fighter1.getState() != 5)&&fighter1.getState()!=3&&fighter1.getState()!=6&&fighter1.getZPosition() == 1)
							{
								// The high kick reaches enemies 16 to 28 pixels away on the facing
								// side.
								if((intDirection == 0)&&(((fighter1.getXPosition()) > (xPosition+15)&&(((fighter1.getXPosition()) - (xPosition))<= 28))))
								{
									fighter1.setBeaten(1 ,0,GM);
									GM.playSound(1);
									break;									
								}//end if
								else if((intDirection == 1)&&(((fighter1.getXPosition()) < (xPosition-15)&&((xPosition-(fighter1.getXPosition()))<= 28))))
								{
									fighter1.setBeaten(1 ,0,GM);
									GM.playSound(1);
									break;
								}//end if
							}//end if
						}//end if the up border is hit 
						if(intUpDateParam == 2)
						{
							if(((yPosition >= ((fighter1.getYPosition())-3))&&(yPosition <= (fighter1.getYPosition()+3)))&&(fighter1.getState() != 5)&&fighter1.getState()!=3&&fighter1.getState()!=6&&fighter1.getZPosition() == 1)
							{
								// The low kick reaches enemies 19 to 29 pixels away.
								if((intDirection == 1)&&((fighter1.getXPosition()) > (xPosition+18))&&(((fighter1.getXPosition()) - (xPosition))<= 29))
								{
									fighter1.setBeaten(1 ,0,GM);
									GM.playSound(1);
									break;
								}//end if
								else if((intDirection == 0)&&((fighter1.getXPosition()) < (xPosition-18))&&((xPosition-(fighter1.getXPosition()))<= 29))
								{
									fighter1.setBeaten(1 ,0,GM);
									GM.playSound(1);
									break;
								}//end if
							}//end if
						}//end if the bottom is hit 
					}//end for
				}//end try
				catch(ArrayIndexOutOfBoundsException ee3)
				{
					System.err.println("new error 333");
				}//end catching new exception
			}//end if effective
			
			if(intStateTime == 4)
			{
				if(intUpDateParam == 1)
				{
					currentImage = image[10];
				}//end if the upper border is hit 
				
			}//end if
			if(intStateTime == 0)//time over
			{
				intState = 0;
				currentImage = image[0];
			}//end else
		}//end else if kicking
		
		else if(intState == 3)//punching return the state with each punch to the start once done
		{
			intStateTime--;
			
			// The punch moves forward 5 pixels on each of remaining ticks 14 to 11, which is 20
			// pixels in total.
			if(intStateTime > 10)//moving forward
			{
				if(intDirection == 0)//right
				{
					xPosition = xPosition + 5;
				}//end if
				else
				{
					xPosition = xPosition - 5;
				}//end else
				xPos = xPosition;
			}//end if forward moving state
			
			// At tick 13 the character rises 30 pixels and leaves ground level (z 2). At tick 7 it
			// comes back down.
			if(intStateTime == 13)
			{
				yPosition = yPosition - 30;
				zPos = 2;
			}//end if
						
			else if(intStateTime == 7)
			{
				yPosition =yPosition + 30;
				currentImage = image[0];
				zPos = 1;
			}//end else if
			
			// This window covers 7 ticks and has no break. Every enemy in range is hit on every
			// tick, but setBeaten ignores repeat hits until the target's recovery is almost over.
			if((intStateTime <= 13)&&(intStateTime >= 7))//effective state
			{
				try{
					for(temp = 0; temp<canVas.fighters.size();temp++)
					{
						fighter1 = (Enemy1)canVas.fighters.elementAt(temp);
						
						if(((yPosition >= ((fighter1.getYPosition())-3))&&(yPosition <=((fighter1.getYPosition())+3)))&&((fighter1.getXPosition()) > (xPosition))&&((fighter1.getXPosition()-xPosition) <= 30)&&(fighter1.getState() != 5)&&fighter1.getState()!=3&&fighter1.getState()!=6&&intDirection == 0)
						{
							if(fighter1.getXPosition()>= xPosition)
							{
								fighter1.setBeaten(1 ,0,GM);
							}//end if
							else
								fighter1.setBeaten(1 ,1,GM);
							GM.playSound(1);
						}//end if fighter to the right & not side by side or upper or lower
						else if(((yPosition >= ((fighter1.getYPosition())-(3)))&&(yPosition <=((fighter1.getYPosition())+(3))))&&((fighter1.getXPosition()) < (xPosition))&&((xPosition-(fighter1.getXPosition())) <= 30)&&(fighter1.getState() != 5)&&fighter1.getState()!=3&&fighter1.getState()!=6&&intDirection == 1)
						{
							if(fighter1.getXPosition()>= xPosition)
							{
								fighter1.setBeaten(1 ,0,GM);
							}//end if
							else
								fighter1.setBeaten(1 ,1,GM);
							GM.playSound(1);
						}//end if fighter is to the left & not side by side or upper or lower
					}//end for
				}//end try
				catch(ArrayIndexOutOfBoundsException ee3)
				{
					System.err.println("new loop error");
				}//end catch
			}//end if
			
			if(intStateTime == 0)//time over
			{
				intState = 0;
			}//end else time over
		}//end else if punching
		else if(intState == 4)//recovering
		{
			intStateTime--;
			
			if(intStateTime == 0)
			{
				intState = 0;
				currentImage = image[0];
			}//end if time is over
		}//end else if recovering
		
		else if(intState == 5)
		{
			intStateTime--;
		
				// This tick is 10 ticks into the 30-tick knockdown. It lowers the character back
				// by the 10 pixels it was lifted.
				if(intStateTime == 20)//you must drop now
				{
					yPosition = yPosition + 10;
					currentImage = image[5];
					GM.playSound(3);
				}//end if
			
			if(intStateTime == 0)//time over
			{
				// A character whose life is gone enters state 6. It blinks for 100 ticks and is
				// then marked dead.
				if(intLife <= 0)
				{
					intState = 6;
					intStateTime = 100;
					blnDrawImage= true;
					intOnGround=10;
				}//end if
				else
				{
					intState = 0;
					currentImage = image[0];
				}//end else
			}//end else time over
		}//end else if intState == 5
		else if(intState==6)
		{
			// In state 6 intOnGround is reused as a blink counter, toggling visibility every 10
			// ticks.
			intOnGround--;
			intStateTime--;
		
			if(intOnGround==0)
			{
				
				if(blnDrawImage)
				{
					blnDrawImage=false;
				}//end if
				else
				{
					blnDrawImage= true;	
				}//end else
				
				intOnGround=10;
			}//end if
					
			if(intStateTime<=0)
			{
				blnIsDead= true;// dead
				blnDrawImage= false;
			}//end if
				
		}//end if state 6 dead
		
	}//end update
	
}//end Fighter
