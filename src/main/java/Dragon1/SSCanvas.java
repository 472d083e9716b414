/*
 * Runs a stage-based fighting game on a full-screen canvas: a start menu, help and about screens,
 * and ten stages in which a dragon fights waves of Enemy1 opponents. keyPressed and keyReleased
 * turn keys into menu moves, held-direction flags and dragon commands, while update moves the
 * dragon and spawns a new wave each time the fighters vector empties. fightUpdate picks each
 * enemy's next move from where it stands relative to the dragon, and paint draws whichever screen
 * the flags select. The flags sleep, pause, bolStartUp and blnGoToNextStage make both update
 * methods return at once. dragon and the image arrays are never set in the constructor, so they
 * must be assigned from outside before a game is started.
 */
package Dragon1;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen game canvas that holds the main menu, the help and about screens, and the ten-scene
 * stage sequence. It also does depth-ordered drawing of the dragon and enemies and runs the enemy
 * decision logic. temp and fighter1 are fields reused as scratch by several methods.
 */
class SSCanvas extends FullCanvas {

  /**
   * With pause, blocks update and fightUpdate. paint still draws the game while sleep is false or
   * the begin dialog is pending.
   */
  public boolean sleep;
  public boolean pause;
  /**
   * Set by update once stage 5 has no enemies left and its extra wave is used up. paint shows
   * "Stage cleared", and the next key press calls goNextStage.
   */
  boolean blnGoToNextStage;
  public boolean continueGame;
  int continueGameCount;
  boolean leftKey;
  boolean rightKey;
  boolean upKey;
  boolean downKey;
  int fireDelay;
  /**
   * Scratch loop index shared by paint, update, fightUpdate and checkBoundry, so none of them may
   * rely on it keeping its value across calls to the others.
   */
  int temp;
  int temp3;
  /**
   * Y of the next ground tile while paint tiles the strip.
   */
  int groundY;
  /**
   * Update ticks left before failCountdown drops again while the dragon is dead.
   */
  int failCountdownTicks;
  /**
   * Countdown shown on the failure screen. Once it falls below 0, update exits the application.
   */
  int failCountdown;
  public Image[] tmp;
  public Image[] opp1;
  public Image[] opp2;
  public Image[] opp3;
  public Image[] opp4;
  public Image[] scns;
  Image currentSceen;
  Image imgTmp;
  Image startUp;
  Image tick;
  DirectGraphics dg;
  boolean gameOver;
  boolean backMusic;
  public Image imgHand;
  public Image imgStartMenu;
  public Image imgSoundMenu;
  public Image imgExitMenu;
  public Image imgHelpMenu;
  boolean showHandSeq;
  boolean blnShowHand;
  boolean showHandForSceen;
  /**
   * Updates left before the flashing hand next toggles.
   */
  int handToggleTicks;
  /**
   * Hand toggles left in the current flash sequence.
   */
  int handTogglesLeft;
  boolean blnDisplayGoToNextStageMessage;
  int intNextStageTempMes;
  boolean blnNextStage;
  boolean bolStartUp;
  boolean bolEnterBoss;
  boolean bolEnterThirdChar;
  boolean blnHelpScreen;
  boolean blnAboutScreen;
  String strTemp;
  public int intGameSpeed;
  public Image powerBar;
  public Image WWLogo;
  /**
   * Menu cursor, from 1 to 5: start, sound, help, about and exit, in the order keyPressed handles
   * them.
   */
  int intCurrentMenu = 1;
  boolean blnLetsBegin;
  /**
   * Respawn point used when FIRE revives a dead dragon. Only the start of a game sets it, to
   * 40,150.
   */
  public int intInitX;
  public int intInitY;
  public Fighter dragon;
  Enemy1 fighter1;
  Graphics grpBack;
  /**
   * Enemy1 objects alive on screen. New enemies are inserted at index 0. When the vector is empty,
   * update spawns the next wave or lets the stage end.
   */
  Vector fighters ;
  Dragon GM;
  /**
   * Current stage, from 1 to 10. goNextStage raises it by one.
   */
  protected int sceen;
  /**
   * Calls left during which fightUpdate only steps every enemy and issues no new commands.
   */
  protected int fighterUpdate;
  /**
   * Two rows of seven values. checkBoundry reads only column 1, a y limit, and column 5, the
   * direction that limit blocks.
   */
  public int[][] intBoundry;
  /**
   * When true, paint draws the stage image 20 pixels to the left.
   */
  boolean bolMoveEarth;

  /**
   * Sets only menu and flag state. Images, the dragon and the boundaries are assigned later.
   */
  public SSCanvas(Dragon midlet) {
    bolStartUp = true;
    blnHelpScreen = false;
    blnAboutScreen = false;
    gameOver = false;
    sleep = false;
    blnGoToNextStage = false ;
    blnLetsBegin = false;
    intGameSpeed = 30;
    leftKey = false;
    rightKey = false;
    downKey = false;
    upKey = false;
    fireDelay = 0 ;
    fighters = new Vector() ;
    sceen = 1;
    GM = midlet;
    showHandForSceen = true;
    blnNextStage = false;
    blnDisplayGoToNextStageMessage = false;
    bolEnterThirdChar = true;
    continueGame = false;
    continueGameCount = 1;
    backMusic = false ;
    intInitX = 40;
    intInitY = 150;
    showHandForSceen = true;
    showHandSeq = false;
    blnShowHand = true;
    handToggleTicks = 3;
    handTogglesLeft = 10;
    failCountdownTicks = 10;
    failCountdown = 10;
  }

  /**
   * Checks overlay states in a fixed order: game over, the begin dialog, help, about, pause, then
   * stage cleared. The first one that is active takes the key and returns, so one key press closes
   * one overlay only.
   */
  public void keyPressed(int keyCode) {

    // Any key on the game-over screen clears the enemies and returns to the menu.
    if(gameOver){
      fighters.removeAllElements();
      bolStartUp = true;
      gameOver = false;
      return;
    }

    if(blnLetsBegin){
      sleep = false ;
      pause = false ;
      blnLetsBegin = false;
      return;
    }
    // A key that closes the help or about screen does nothing else.
    if(blnHelpScreen){
      sleep = false ;
      pause = false ;
      blnHelpScreen = false;
      return;
    }
    if(blnAboutScreen){
      sleep = false ;
      pause = false ;
      blnAboutScreen = false;
      return;
    }
    
    if(pause){
      pause = false;
      return;
    }

    // Advances the stage when the "Stage cleared" prompt is showing.
    if(blnGoToNextStage){
      goNextStage();
      blnGoToNextStage = false;
      return;
    }

    // LEFT, RIGHT, UP, DOWN and FIRE are tested before the raw keyCode checks below. A key whose
    // game action is one of these five therefore never reaches the number-key and soft-key
    // branches.
    int action = getGameAction(keyCode);

    if(bolStartUp){
      // The menu wraps around: UP from item 1 goes to 5, and DOWN from 5 goes to 1.
      if(action == UP){
        if(intCurrentMenu == 1){
          intCurrentMenu = 5;
        }
        else{
          intCurrentMenu--;
        }
      }
      else if(action == DOWN){
        if(intCurrentMenu == 5){
          intCurrentMenu = 1;
        }
        else{
          intCurrentMenu++;
        }
      }
      else if(action == FIRE){
        // Starting a game rebuilds the walking boundaries and spawns the first two enemies. It
        // places the dragon at 40,150, records that as the respawn point, restarts the failure
        // countdown, and shows the "Let the fight begin" dialog. sleep and pause keep update idle
        // until a key clears blnLetsBegin.
        if(intCurrentMenu == 1){
          bolMoveEarth = true;
          intBoundry = null;
          gameOver = false ;
          // With these values, row 1 (column 5 = 3) blocks upward moves above y 90, and row 0
          // (column 5 = 4) blocks downward moves below the screen height.
          intBoundry = new int[2][7]; // Lower and upper walking boundaries

          // First row
          intBoundry[0][0] = 0;
          intBoundry[0][1] = getHeight();
          intBoundry[0][2] = getWidth();
          intBoundry[0][3] = getHeight();
          intBoundry[0][4] = 1;
          intBoundry[0][5] = 4;
          intBoundry[0][6] = 2;

          // Second row
          intBoundry[1][0] = 0;
          intBoundry[1][1] = 90;
          intBoundry[1][2] = getWidth();
          intBoundry[1][3] = 90;
          intBoundry[1][4] = 1;
          intBoundry[1][5] = 3;
          intBoundry[1][6] = 2;

          // The opening two enemies start off the right edge, 5 and 18 pixels past the width, at y
          // 100 and 170. Each is given the dragon so it can track it.
          fighter1 = new Enemy1(opp1, getWidth() + 5, 100, true, 20, 3, 4, 12) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp2, getWidth() + 18, 170, false, 20, 3, 4, 12) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          // Revives the dragon and restarts the failure countdown, since a previous game may have
          // ended with the dragon dead.
          dragon.setLive();
          failCountdownTicks = 10;
          failCountdown = 10;
          dragon.setPosition(40, 150);
          intInitX = 40;
          intInitY = 150;
          sceen = 1;
          currentSceen = scns[0];
          bolStartUp = false ;
          sleep = true;
          pause = true ;
          blnLetsBegin = true;
          return;
        }
        else if(intCurrentMenu == 2){
          if(GM.blnEnableSounds){
            GM.blnEnableSounds = false;
          }
          else{
            GM.blnEnableSounds = true;
          }
        }
        else if(intCurrentMenu == 3){
          sleep = true;
          pause = true ;
          blnHelpScreen = true;
        }
        else if(intCurrentMenu == 4){
          sleep = true;
          pause = true ;
          blnAboutScreen = true;
        }
        else if(intCurrentMenu == 5){
          GM.destroyApp(false);
          GM.notifyDestroyed();
        }
      }
      // On the menu, keys other than UP, DOWN and FIRE do nothing.
      return;
    }

    // Direction keys only set held flags. update turns them into movement on every tick until
    // keyReleased clears them.
    if (action == LEFT) {
      leftKey = true ;
    }
    else if(action == RIGHT){
      rightKey = true;
    }
    else if(action == UP){
      upKey = true;
    }
    else if(action == DOWN){
      downKey = true;
    }
    else if(action == FIRE){
      // While the dragon is dead, FIRE revives it at intInitX,intInitY. Otherwise it sends code 5,
      // but only when the dragon's state is 0. update sends codes 1 to 4 for left, right, up and
      // down, and keys 1 and 3 send 6 and 7.
      if(dragon.getIsDead()){
        dragon.setLive();
        failCountdownTicks = 10;
        failCountdown = 10;
        dragon.setPosition(intInitX, intInitY);
      }
      else if(dragon.getState() == 0)
        dragon.notifyKeyPress(5);
    }

    else if(keyCode == KEY_NUM1){
      // Key 1 is ignored within 30 pixels of the left edge when the dragon's direction is 1, and
      // within 30 pixels of the right edge for any other direction.
      if(dragon.getXPosition() < 30 && dragon.getDirection() == 1)
        return;
      if (dragon.getXPosition() > getWidth() - 30 && dragon.getDirection() != 1)
        return;
      if(dragon.getState() == 0)
        dragon.notifyKeyPress(6);
    }
    else if(keyCode == KEY_NUM3){
      if(dragon.getState() == 0)
        dragon.notifyKeyPress(7);
    }

    else if(keyCode == KEY_SOFTKEY2){
      // Only pause is set, so the game stays drawn under the "Press Any Key" box, and the next key
      // clears it.
      pause = true;
    }
    else if(keyCode == KEY_POUND){
      if(GM.blnEnableSounds){
        GM.blnEnableSounds = false;
      }
      else{
        GM.blnEnableSounds = true;
      }
    }
    else if(keyCode == KEY_NUM7){
        // Returns to the menu and drops all enemies. The stage number and the dragon's state are
        // left as they are.
        fighters.removeAllElements();
        bolStartUp = true;
    }

    else if(keyCode == KEY_SOFTKEY1){
      sleep = true;
      pause = true;
      blnHelpScreen = true;
    }
  }

  /**
   * Only the four held-direction flags need clearing. Every other key acts once, on press.
   */
  public void keyReleased(int keyCode){
    int action = getGameAction(keyCode);
    if (action == LEFT) {
      leftKey = false ;
    }
    else if(action == RIGHT){
      rightKey = false;
    }
    else if(action == UP){
      upKey = false;

    }
    else if(action == DOWN){
      downKey = false;
    }
  }



  protected void hideNotify(){
    // A hidden canvas pauses the game, and a key press is needed to resume.
    pause = true;
  }

  /**
   * Draws exactly one screen, chosen in this order: splash, help, about, menu, then the game. Each
   * screen returns early.
   */
  public void paint(Graphics g){
    // The midlet's sound counter is decremented once per painted frame and stops at 0.
    if(GM.intSoundPlaying >0){
      GM.intSoundPlaying--;
    }

    // Fetched every frame because dragon and enemy sprites are drawn through DirectGraphics on
    // this frame's Graphics.
    dg = DirectUtils.getDirectGraphics(g);

    try{
      if(GM.splashScreen){
        g.setColor(255, 255, 255) ;
        g.drawImage(WWLogo,0,0,Graphics.TOP | Graphics.LEFT);
        return;
      }


      if(blnHelpScreen){
        g.setColor(0, 0, 0) ;
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
        g.setColor(255, 0, 0) ;
        g.drawString("Game Controls", 5, 20, Graphics.BASELINE | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        g.drawString("Left Arrow", 5, 35, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Right Arrow", 5, 50, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Up Arrow", 5, 65, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Down Arrow", 5, 80, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Punch-Fire Button", 5, 95, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Flying Kick-Key 1", 5, 110, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Back Kick-Key 3", 5, 125, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Exit Game-Key 7", 5, 140, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Pause-Right Soft Key", 5, 158, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Help-Left Soft Key", 5, 175, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Sound E/D-Key #", 5, 190, Graphics.BASELINE | Graphics.LEFT);
        return;
      }

      if(blnAboutScreen){
        g.setColor(0, 0, 0) ;
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 0, 0) ;
        g.drawString("Avenging Fist", 5, 20, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("Version 1.0", 5, 35, Graphics.BASELINE | Graphics.LEFT);
        g.drawString("www.game-studio.example", 5, 50, Graphics.BASELINE | Graphics.LEFT);
        return;
      }


      if(bolStartUp){
        g.setColor(250, 250, 250) ;
        g.fillRect(0, 0, getWidth(), getHeight()) ;
        g.drawImage(GM.backgrounds,0,0, Graphics.TOP | Graphics.LEFT);
        // The hand cursor stays at x 90, and its y tracks the selected item, from 80 for item 1
        // down to 183 for item 5.
        if(intCurrentMenu == 1){
            g.drawImage(imgHand,90,80,Graphics.TOP | Graphics.LEFT);
        }
        else if(intCurrentMenu == 2){
            g.drawImage(imgHand,90,107,Graphics.TOP | Graphics.LEFT);
        }
        else if(intCurrentMenu == 3){
            g.drawImage(imgHand,90,132,Graphics.TOP | Graphics.LEFT);
        }
        else if(intCurrentMenu == 4){
            g.drawImage(imgHand,90,158,Graphics.TOP | Graphics.LEFT);
        }
        else if(intCurrentMenu == 5){
            g.drawImage(imgHand,90,183,Graphics.TOP | Graphics.LEFT);
        }
        if(GM.blnEnableSounds)
          g.drawImage(tick,150,98,Graphics.TOP | Graphics.LEFT);
        return;
      }

      // While help or about is open, sleep is true, but those screens have already returned above.
      if(blnLetsBegin || !sleep){
        if(gameOver){
          g.setColor(255, 0, 0) ;
          g.fillRect(35, 60, 110, 77) ;
          g.setColor(0, 250, 0) ;
          g.fillRect(37, 62, 106, 73) ;
          g.setColor(5, 5, 5) ;
          g.drawString("Level 1 Cleared", 90, 80, Graphics.BASELINE | Graphics.HCENTER);
          g.setFont(Font. getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
          g.setColor(5, 5, 5) ;
          g.drawString("Download Level", 90, 110, Graphics.BASELINE | Graphics.HCENTER);
          g.drawString("2", 90, 125, Graphics.BASELINE | Graphics.HCENTER);
          return;
        }
        // update sets blnNextStage when the dragon walks off the right edge of a cleared stage.
        // Advancing here, before the background is drawn, lets this frame already show the new
        // stage image.
        if(blnNextStage){
          goNextStage();
          blnNextStage = false;
        }

        if(!bolMoveEarth)
          g.drawImage(currentSceen,0,0,Graphics.TOP | Graphics.LEFT);
        else
          g.drawImage(currentSceen,-20,0,Graphics.TOP | Graphics.LEFT);
        // Tile the ground strip down the lower part of the screen
        groundY = 75;
        // Tiles start at y 75 and step by 8 while y is at most 204, so 17 tiles are drawn, the
        // last at y 203.
        while(groundY <= 204){
          g.drawImage(scns[2],0, groundY ,
          Graphics.TOP | Graphics.LEFT);
          groundY += 8;
        }

        try{
          // Clears every drawn flag so the ordering loop below can tell what is still waiting to
          // be drawn.
          temp = 0;
          while(temp < fighters.size()){
            ((Enemy1)fighters.elementAt(temp)).setDrawn(false);
            temp++;
          }
        }
        catch(ArrayIndexOutOfBoundsException ee){
          System.err.println("Error in first Loop");
        }
        dragon.setDrawn(false);
        // Draw all characters ordered by Y position, topmost first
        do{
          fighter1 = null;
          try{
            temp = 0;
            while(temp < fighters.size()){
              if(!((Enemy1)fighters.elementAt(temp)).getDrawn()){
                fighter1 = (Enemy1)fighters.elementAt(temp);
                break;
              }
              temp++;
            }
          }
          catch(ArrayIndexOutOfBoundsException ee1){
            System.err.println("Error in second Loop");
          }
          try{
            if(fighter1 != null){
              temp = 0;
              while(temp < fighters.size()){
                if(!((Enemy1)fighters.elementAt(temp)).getDrawn() &&
                ((Enemy1)fighters.elementAt(temp)).getYPosition() < fighter1.getYPosition() &&
                fighters.elementAt(temp) != fighter1)
                    fighter1 = (Enemy1)fighters.elementAt(temp);
                temp++;
              }
            }
          }
          catch(ArrayIndexOutOfBoundsException ee2){
            System.err.println("Error in third Loop");
          }

          if(fighter1 == null && !dragon.getDrawn()){
              dragon.draw(dg);
              dragon.setDrawn(true);
          }
          else if(fighter1!= null && !dragon.getDrawn() && dragon.getYPosition() <
          fighter1.getYPosition()){
              dragon.draw(dg);
              dragon.setDrawn(true);
          }
          else if(fighter1!= null){
            fighter1.draw(dg);
            fighter1.setDrawn(true);
          }
        } while(fighter1 != null || !dragon.getDrawn());
        try{
          // An enemy in state 2 is redrawn on top while the dragon is in state 4, whatever their Y
          // order.
          temp = 0;
          while(temp < fighters.size()){
            fighter1 = (Enemy1)fighters.elementAt(temp);
            if(fighter1.getState() == 2 && dragon.getState() == 4){
              fighter1.draw(dg);
            }
            temp++;
          }
        }
        catch(ArrayIndexOutOfBoundsException ee3){
          System.err.println("Error in first Loop");
        }
        // Visible only while the flash sequence runs and the toggle is on.
        if(blnShowHand && showHandSeq)
          g.drawImage(imgHand,68,35,Graphics.TOP | Graphics.LEFT);

        if(!blnLetsBegin && pause){
          g.setColor(255, 0, 0) ;
          g.fillRect(35, 65, 110, 53) ;
          g.setColor(0, 250, 0) ;
          g.fillRect(37, 67, 106, 49) ;
          g.setColor(5, 5, 5) ;
          g.drawString("Press Any Key", 90, 95 , Graphics.BASELINE | Graphics.HCENTER);
        }
        if(blnLetsBegin){
          g.setColor(255, 0, 0) ;
          g.fillRect(35, 70, 110, 77) ;
          g.setColor(0, 250, 0) ;
          g.fillRect(37, 72, 106, 73) ;
          g.setColor(5, 5, 5) ;
          g.drawString("Let the fight", 90, 95, Graphics.BASELINE | Graphics.HCENTER);
          g.drawString("begin", 90, 110, Graphics.BASELINE | Graphics.HCENTER);
          g.setFont(Font. getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
          g.setColor(5, 5, 5) ;
          g.drawString("Press Any Key", 90, 125, Graphics.BASELINE | Graphics.HCENTER);
        }

        // The stage-cleared box returns early, so the failure box and the status bar are skipped
        // for that frame.
        if(blnGoToNextStage){
          g.setColor(255, 0, 0) ;
          g.fillRect(35, 60, 110, 77) ;
          g.setColor(0, 250, 0) ;
          g.fillRect(37, 62, 106, 73) ;
          g.setColor(5, 5, 5) ;
          g.drawString("Well Done", 90, 80, Graphics.BASELINE | Graphics.HCENTER);
          g.drawString("Stage cleared", 90, 95, Graphics.BASELINE | Graphics.HCENTER);

          g.setFont(Font. getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
          g.setColor(5, 5, 5) ;
          g.drawString("Press Any Key", 90, 125, Graphics.BASELINE | Graphics.HCENTER);
          return;
        }


        if(dragon.getIsDead()){
          g.setColor(255, 0, 0) ;
          g.fillRect(35, 60, 110, 77) ;
          g.setColor(0, 250, 0) ;
          g.fillRect(37, 62, 106, 73) ;
          g.setColor(255, 0, 0) ;
          g.drawString("You Have Failed", 90, 80, Graphics.BASELINE | Graphics.HCENTER);
          // Shows the seconds-like countdown that update lowers while the dragon stays dead.
          g.drawString(Integer.toString(failCountdown), 90, 95, Graphics.BASELINE | Graphics.HCENTER);
          g.drawString("Fire Button to", 90, 110, Graphics.BASELINE | Graphics.HCENTER);
          g.drawString("Try Again", 90, 125, Graphics.BASELINE | Graphics.HCENTER);
        }
        g.setColor(0, 254, 0) ;
        g.setFont(Font. getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("[Help]", 25, 200, Graphics.BASELINE | Graphics.HCENTER);
        g.drawImage(powerBar,10,10,Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255) ;
        // A white track 64 pixels wide, overdrawn in red by life × 4 pixels. For example, a life
        // of 10 fills 40 pixels and a life of 16 fills the track.
        g.fillRect(20, 15, 64, 5) ;
        g.setColor(255, 0, 0) ;
        g.fillRect(20, 15, dragon.getLife() * 4, 5) ;
        return;

      }
    }
    catch(NullPointerException e20){
      System.err.println("Null Pointer exception occured 333");
    }

  }

  //****** Update methods *********



  public void update(){
    // Runs one game tick: stage progress and wave spawning, the hand flash, the death countdown,
    // falling, and then held-key movement.
    try{
      if(sleep ||
      pause  ||
      blnGoToNextStage ||
      bolStartUp)
        return;

      // Stage 5 ends here only after its boss wave and its cleared extra-wave flag, because
      // bolEnterThirdChar stays true until the boss wave is gone.
      if(sceen == 5 && fighters.size() == 0 && !bolEnterThirdChar){
        blnGoToNextStage = true;
        return;
      }



      // Each time the vector empties, only the first matching branch runs. That is the boss wave
      // on stages 5 and 10 while bolEnterBoss is set, then the extra wave on stages 2–4 and 6–9
      // (stages 5 and 10 just clear the flag), then game over on stage 10. Otherwise the hand
      // flash starts, once per stage.
      if(fighters.size() == 0){
        if(bolEnterBoss){

          if(sceen == 5){

            // Boss frames are loaded only when the boss wave spawns. A load error is printed, and
            // the wave is still created.
            try{
              opp3 = new Image[10];

              opp3[0] = Image.createImage("/Dragon1/res/opp3/wak00.gif");
              opp3[1] = Image.createImage("/Dragon1/res/opp3/wak10.gif");
              opp3[2] = Image.createImage("/Dragon1/res/opp3/fist20.gif");
              opp3[3] = Image.createImage("/Dragon1/res/opp3/flyjmp30.gif");
              opp3[4] = Image.createImage("/Dragon1/res/opp3/bet30.gif");
              opp3[5] = Image.createImage("/Dragon1/res/opp3/fal40.gif");
              opp3[7] = Image.createImage("/Dragon1/res/opp3/backwalk00.gif");
              opp3[8] =Image.createImage("/Dragon1/res/opp3/backwalk10.gif");
              opp3[9] = Image.createImage("/Dragon1/res/opp3/airfall00.gif");
            }
            catch(IOException e){
              System.err.println("Here in the last images not loaded");
            }
            // The boss enters off the right edge at y 90, and two regular enemies come from the
            // left, one of them starting 350 pixels beyond the edge.
            fighter1 = new Enemy1(opp3, getWidth() + 5, 90, true, 20, 3, 4, 40);
            fighter1.setDragon(dragon);
            fighters.insertElementAt(fighter1, 0) ;
            fighter1 = new Enemy1(opp2, -5, 120, true, 20, 3, 4, 12) ;
            fighter1.setDragon(dragon);
            fighters.insertElementAt(fighter1, 0) ;
            fighter1 = new Enemy1(opp1, -350, 130, true, 20, 3, 4, 12) ;
            fighter1.setDragon(dragon);
            fighters.insertElementAt(fighter1, 0) ;
          }
          else if(sceen == 10){
            try{
              opp4 = new Image[10];

              opp4[0] = Image.createImage("/Dragon1/res/opp4/wak00.gif");
              opp4[1] = Image.createImage("/Dragon1/res/opp4/wak10.gif");
              opp4[2] = Image.createImage("/Dragon1/res/opp4/fist20.gif");
              opp4[3] = Image.createImage("/Dragon1/res/opp4/flyjmp30.gif");
              opp4[4] = Image.createImage("/Dragon1/res/opp4/bet30.gif");
              opp4[5] = Image.createImage("/Dragon1/res/opp4/fal40.gif");
              opp4[7] = Image.createImage("/Dragon1/res/opp4/backwalk00.gif");
              opp4[8] =Image.createImage("/Dragon1/res/opp4/backwalk10.gif");
              opp4[9] = Image.createImage("/Dragon1/res/opp4/airfall00.gif");
            }
            catch(IOException e){
              System.err.println("Here in the last images not loaded");
            }
            // Stage 10's boss wave uses the same layout as stage 5's, with the boss lower, at y
            // 145.
            fighter1 = new Enemy1(opp4, getWidth() + 5, 145, true, 20, 3, 4, 40);
            fighter1.setDragon(dragon);
            fighters.insertElementAt(fighter1, 0) ;
            fighter1 = new Enemy1(opp2, -5, 135, true, 20, 3, 4, 12) ;
            fighter1.setDragon(dragon);
            fighters.insertElementAt(fighter1, 0) ;
            fighter1 = new Enemy1(opp1, -350, 140, true, 20, 3, 4, 12) ;
            fighter1.setDragon(dragon);
            fighters.insertElementAt(fighter1, 0) ;
          }
          GM.backMusicPlaying = 1;
          bolEnterBoss = false;
          return;
        }
        else if(sceen == 2 && bolEnterThirdChar){
          // Each extra wave is spawned once, because bolEnterThirdChar is cleared here and only
          // goNextStage sets it again.
          fighter1 = new Enemy1(opp2, getWidth() + 5, 145, true, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp1, -5, 190, true, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          bolEnterThirdChar = false;
          return;
        }
        else if(sceen == 3 && bolEnterThirdChar){
          fighter1 = new Enemy1(opp2, -5, 144, true, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp1, getWidth() + 5, 90, false, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp2, -130, 190, true, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          bolEnterThirdChar = false;
          return;
        }
        else if(sceen == 4 && bolEnterThirdChar){
          fighter1 = new Enemy1(opp1, getWidth() + 5, 160, true, 20, 3, 4, 4) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp2, -5, 120, false, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          bolEnterThirdChar = false;
          return;
        }
        else if(sceen == 5 && bolEnterThirdChar){
          bolEnterThirdChar = false;
          return;
        }
        else if(sceen == 6 && bolEnterThirdChar){
          fighter1 = new Enemy1(opp2, -5, 125, false, 20, 3, 4, 12) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp1, getWidth() + 5, 190, true, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          bolEnterThirdChar = false;
          return;
        }
        else if(sceen == 7 && bolEnterThirdChar){
          fighter1 = new Enemy1(opp2, getWidth() + 5, 90, true, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp1, -5, 130, false, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          bolEnterThirdChar = false;
          return;
        }
        else if(sceen == 8 && bolEnterThirdChar){
          fighter1 = new Enemy1(opp2, getWidth() + 5, 190, false, 20, 3, 4, 12) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp1, -5, 160, true, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          bolEnterThirdChar = false;
          return;
        }
        else if(sceen == 9 && bolEnterThirdChar){
          fighter1 = new Enemy1(opp2, getWidth() + 5, 198, false, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp1, -5, 120, false, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          fighter1 = new Enemy1(opp1, -125, 190, true, 20, 3, 4, 8) ;
          fighter1.setDragon(dragon);
          fighters.insertElementAt(fighter1, 0) ;
          bolEnterThirdChar = false;
          return;
        }
        else if(sceen == 10 && bolEnterThirdChar){
          bolEnterThirdChar = false;
          return;
        }
        else if(sceen == 10){
          gameOver = true;
          return;
        }
        else if(showHandForSceen){
          if(blnGoToNextStage)
            return;

          showHandForSceen = false;
          showHandSeq = true;
          blnShowHand = true;
          handToggleTicks = 10;
          handTogglesLeft = 7;
        }

      }


      // handToggleTicks counts ticks between toggles and handTogglesLeft the toggles left. Starting
      // from 10 and 7, the hand flips every 10 updates and stops after 70, leaving blnShowHand false.
      if(showHandSeq){

        handToggleTicks -- ;

        if(handToggleTicks == 0){
          handToggleTicks = 10;
          handTogglesLeft--;

          if(blnShowHand)
            blnShowHand = false ;
          else
            blnShowHand = true ;

          if(handTogglesLeft == 0)
            showHandSeq = false ;
        }
      }


      // While the dragon is dead, failCountdownTicks counts updates and failCountdown is the
      // countdown shown on the failure screen. After a respawn or a new game both are 10, so
      // failCountdown drops to 9 after 10 updates and then once every 30. It falls below 0 after
      // 10 + 30 * 10 = 310 updates, and the application then exits.
      if(dragon.getIsDead()){
        // The countdown only runs here, so a paused or sleeping game does not count down.
        failCountdownTicks -- ;

        if(failCountdownTicks == 0){
          failCountdownTicks = 30;
          failCountdown--;
        }
        if(failCountdown < 0){
          GM.destroyApp(false);
          GM.notifyDestroyed();
        }
      }
      else if(dragon.getIsFalling()){

        // While falling, the dragon drops 5 pixels per tick until its y reaches 300, and
        // dragon.update is not called. From y 150 that takes 30 ticks.
        if(dragon.getYPosition() < 300)
          dragon.setPosition(dragon.getXPosition(), dragon.getYPosition() + 5);
      }
      else{

        if(leftKey){
          // Stops the dragon at x 30 or less. This return also skips dragon.update for this tick.
          if(dragon.getXPosition() - 1 < 30)
            return;

          if(dragon.getState() == 0)
            dragon.notifyKeyPress(1) ;
        }
        else if(rightKey){
          // At the right edge, a stage with enemies left blocks the move. An empty stage instead
          // sets blnNextStage and repaints, so paint advances the stage.
          if(dragon.getXPosition() + 1 >= getWidth() - 30 && fighters.size() > 0)
            return;
          if(dragon.getXPosition() + 1 >= getWidth() - 30 && fighters.size() == 0){
            blnNextStage = true;
            repaint();
            return;
          }

          if(dragon.getState() == 0)
            dragon.notifyKeyPress(2) ;
        }
        else if(upKey){
          // checkBoundry returns 3 when the move is allowed. It ignores X, so with the start
          // boundaries only y 90 limits upward moves.
          temp = checkBoundry(dragon.getXPosition() + (dragon.getImageWidth() / 2),
          dragon.getYPosition(), 3);

          if(dragon.getState() == 0 && temp == 3)
            dragon.notifyKeyPress(3) ;
        }
        else if(downKey){
          temp = checkBoundry(dragon.getXPosition() + (dragon.getImageWidth() / 2),
          dragon.getYPosition(), 4);

          if(dragon.getState() == 0 && temp == 3)
            dragon.notifyKeyPress(4) ;
        }

        // Reached only while the dragon is alive and not falling, and only when no edge check
        // returned above.
        dragon.update(GM, this);
      }
    }
    catch(NullPointerException e20){
      System.err.println("Null Pointer exception occured 111");
    }
  }

  /**
   * This update method is for the fight sequences.
   * The Enemy objects perform these moves based on how far away and where
   * the fighter is.
   */
  public void fightUpdate(){
    try{
      if(sleep ||
      pause  ||
      blnGoToNextStage ||
      bolStartUp)
        return ;


      // With exactly two enemies, the second's fightLoc is flipped whenever it equals the first's,
      // so the two always differ.
      try{
        if(fighters.size() == 2){
            fighter1 = (Enemy1)fighters.elementAt(0);
            boolean firstFightLoc = fighter1.getFightLoc();
            fighter1 = (Enemy1)fighters.elementAt(1);
            if(firstFightLoc == fighter1.getFightLoc()){
              if(firstFightLoc)
                fighter1.setFightLoc(false);
              else
                fighter1.setFightLoc(true);
            }
        }
        // When no freeze is running and any enemy is in state 4, the next 10 calls only step every
        // enemy and give no new commands.
        if(fighterUpdate == 0){
          temp = 0;
          while(temp < fighters.size()){
            fighter1 = (Enemy1)fighters.elementAt(temp);
            if(fighter1.getState() == 4){
              fighterUpdate = 10;
              break;
            }
            temp++;
          }
        }
      }
      catch(ArrayIndexOutOfBoundsException ee4){
        System.err.println("Error in loop 8");
      }

      // While the dragon is in state 5 or 6, enemies are neither stepped nor commanded, and the
      // freeze counter does not drop.
      if(dragon.getState() == 5 || dragon.getState() == 6)
        return;

      if(fighterUpdate > 0){
        fighterUpdate--;
        try{
          temp = 0;
          while(temp < fighters.size()){
            fighter1 = (Enemy1)fighters.elementAt(temp);
            fighter1.update(GM);
            temp++;
          }
        }
        catch(ArrayIndexOutOfBoundsException ee5){
            System.err.println("Error in loop 7");
        }
      }
      else{
        // Enemies before the first idle one are stepped. The first idle (state 0) enemy gets one
        // command, and the method returns, so enemies after it wait until a later call.
        try{
          temp = 0;
          while(temp < fighters.size()){
            fighter1 = (Enemy1)fighters.elementAt(temp);
            // temp is not advanced after a removal, because the next enemy has shifted into this
            // index.
            if(fighter1.getIsDead()){
                fighters.removeElementAt(temp);
                fighter1 = null;
                continue;
            }
            else if(fighter1.getState() == 0){
              // Horizontal overlap is within the dragon's image width minus 8. This test comes
              // first, so the same-row attack branches below are reached only at distances larger
              // than that.
              if(dragon.getXPosition() >=
              fighter1.getXPosition() - (dragon.getImageWidth() - 8) &&
              dragon.getXPosition() <= fighter1.getXPosition() +
              (dragon.getImageWidth() - 8)){
                if(fighter1.getFightLoc()){
                  fighter1.notifyKeyPress(2) ;
                  return;
                }
                else if(!fighter1.getFightLoc()){
                  fighter1.notifyKeyPress(1) ;
                  return;
                }
              }
              else if(fighter1.getYPosition() >= dragon.getYPosition() -
              3 && fighter1.getYPosition() <= dragon.getYPosition() + 3
              && dragon.getXPosition() > fighter1.getXPosition() &&
              dragon.getXPosition() - fighter1.getXPosition() <= 30){
                fighter1.notifyKeyPress(2);

                while(fighter1.getState() != 0)
                  fighter1.update(GM);

                fighter1.notifyKeyPress(5);
                return;
              }
              else if(fighter1.getYPosition() >= dragon.getYPosition() -
              3 && fighter1.getYPosition() <= dragon.getYPosition() + 3
              && dragon.getXPosition() < fighter1.getXPosition() &&
              fighter1.getXPosition() - dragon.getXPosition() <= 30){
                // The mirror case, for the dragon up to 30 pixels to the left: step with code 1,
                // then attack.
                fighter1.notifyKeyPress(1);

                while(fighter1.getState() != 0)
                  fighter1.update(GM);

                fighter1.notifyKeyPress(5);
                return;
              }
              else if(fighter1.getYPosition() >= dragon.getYPosition() -
              3 && fighter1.getYPosition() <= dragon.getYPosition() + 3
              && dragon.getXPosition() > fighter1.getXPosition() &&
              dragon.getXPosition() - fighter1.getXPosition() > 30 &&
              dragon.getXPosition() - fighter1.getXPosition() < 35){
                fighter1.notifyKeyPress(6);
                return;
              }
              else if(fighter1.getYPosition() >= dragon.getYPosition() -
              3 && fighter1.getYPosition() <= dragon.getYPosition() + 3
              && dragon.getXPosition() < fighter1.getXPosition() &&
              fighter1.getXPosition() - dragon.getXPosition() > 30 &&
              fighter1.getXPosition() - dragon.getXPosition() < 35){
                fighter1.notifyKeyPress(6);
                return;
              }
              else if(fighter1.getFightLoc() && fighter1.getXPosition() <
              dragon.getXPosition()){
                fighter1.notifyKeyPress(2) ;
                return;
              }
              else if(!fighter1.getFightLoc() && fighter1.getXPosition() >
              dragon.getXPosition()){
                fighter1.notifyKeyPress(1) ;
                return;
              }
              else if(dragon.getXPosition() < fighter1.getXPosition() &&
              fighter1.getDirection() == 0){
                fighter1.notifyKeyPress(1) ;
                return;
              }
              else if(dragon.getXPosition() > fighter1.getXPosition() &&
              fighter1.getDirection() == 1){
                fighter1.notifyKeyPress(2) ;
                return;
              }

              else if(fighter1.getYPosition() < dragon.getYPosition() - 3){
                fighter1.notifyKeyPress(4) ;
                return;
              }
              else if(fighter1.getYPosition() > dragon.getYPosition() + 3){
                fighter1.notifyKeyPress(3) ;
                return;
              }
              else if(fighter1.getXPosition() < dragon.getXPosition()){
                fighter1.notifyKeyPress(2) ;
                return;
              }
              else if(fighter1.getXPosition() > dragon.getXPosition()){
                fighter1.notifyKeyPress(1) ;
                return;
              }
            }
            else
              fighter1.update(GM);
            temp++;
          }
        }
        catch(ArrayIndexOutOfBoundsException ee6){
            System.err.println("Error in loop 4");
        }
      }
    }
    catch(NullPointerException e20){
      System.err.println("Null Pointer exception occured 222");
    }
  }


  /**
   * Checks a vertical move against the walking boundaries.
   * Returns 1 if the move in direction Dir is blocked, otherwise 3.
   */
  public int checkBoundry(int X, int Y, int Dir){

    // Each row whose column 5 is 3 blocks upward moves (Dir 3) when Y is above its column-1 y.
    // Each row whose column 5 is 4 blocks downward moves (Dir 4) when Y is below it. For example,
    // Y 89 with Dir 3 matches row 1 (89 < 90) and returns 1.
    try{
      temp = 0;
      while(temp < intBoundry.length){
        if(Y < intBoundry[temp][1] && intBoundry[temp][5] == 3 && Dir == 3)
          return 1;
        else if(Y > intBoundry[temp][1] && intBoundry[temp][5] == 4 && Dir == 4)
          return 1;
        temp++;
      }
    }
    catch(ArrayIndexOutOfBoundsException ee7){
      System.err.println("New Loop error 3");
    }
    return 3;
  }

  /**
   * Go to the next stage of the game.
   */
  public void goNextStage(){

   // Called from paint for a walk-off and from keyPressed for the "Stage cleared" prompt. Stages
   // past 10 match no branch and only raise the counter.
   sceen++;


    // Stages 2 and 4 use scns[0], and 6, 8 and 10 use scns[1], drawn unshifted. Stages 3, 5, 7 and
    // 9 keep the previous image and draw it 20 pixels left.
    if(sceen == 2 || sceen == 4){
      currentSceen = scns[0];
      bolMoveEarth = false;
    }
    else if (sceen == 3 || sceen == 5){
      bolMoveEarth = true;
    }
    else if(sceen == 6 || sceen == 8 || sceen == 10){
      currentSceen = scns[1];
      bolMoveEarth = false;
    }
    else if (sceen == 7 || sceen == 9){
      bolMoveEarth = true;
    }



    // Every stage opens with one enemy off each edge (stages 7, 9 and 10 add a third). It moves
    // the dragon to x 10 or 25 with its y unchanged, and re-arms the hand flash and the extra
    // wave. intInitX is not changed, so a respawn still returns to 40,150.
    if(sceen == 2){

      fighter1 = new Enemy1(opp2, -35, 130, false, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp1, getWidth() + 5, 195, true, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      showHandForSceen = true;
      dragon.setPosition(10, dragon.getYPosition());
      bolEnterThirdChar = true;

    }
    else if(sceen == 3){

      fighter1 = new Enemy1(opp1, -35, 145, false, 20, 3, 4, 4) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp2, getWidth() + 5, 195, true, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      showHandForSceen = true;
      dragon.setPosition(25, dragon.getYPosition());
      bolEnterThirdChar = true;
    }
    else if(sceen == 4){
      fighter1 = new Enemy1(opp1, -30, 135, false, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp2, getWidth() + 5, 190, true, 20, 3, 4, 4) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      showHandForSceen = true;
      dragon.setPosition(25, dragon.getYPosition());
      bolEnterThirdChar = true;
    }
    else if(sceen == 5){
      fighter1 = new Enemy1(opp2, -30, 135, false, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp1, getWidth() + 5, 190, true, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      showHandForSceen = true;
      dragon.setPosition(25, dragon.getYPosition());
      bolEnterThirdChar = true;
      // Stage 5, like stage 10, also arms the boss wave, which update spawns once this opening
      // wave is cleared.
      bolEnterBoss = true;
    }
    else if(sceen == 6){
      fighter1 = new Enemy1(opp2, -30, 125, false, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp1, getWidth() + 5, 190, true, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      showHandForSceen = true;
      dragon.setPosition(25, dragon.getYPosition());
      bolEnterThirdChar = true;
    }
    else if(sceen == 7){
      fighter1 = new Enemy1(opp1, -130, 135, false, 20, 3, 4, 4) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp1, getWidth() + 5, 195, true, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp2, -5, 190, true, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      showHandForSceen = true;
      dragon.setPosition(25, dragon.getYPosition());
      bolEnterThirdChar = true;
    }
    else if(sceen == 8){
      fighter1 = new Enemy1(opp2, -30, 121, false, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp1, getWidth() + 5, 182, true, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      showHandForSceen = true;
      dragon.setPosition(25, dragon.getYPosition());
      bolEnterThirdChar = true;
    }
    else if(sceen == 9){
      fighter1 = new Enemy1(opp1, -30, 178, false, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp1, getWidth() + 5, 197, true, 20, 3, 4, 12) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp2, getWidth() + 5, 130, false, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      showHandForSceen = true;
      dragon.setPosition(25, dragon.getYPosition());
      bolEnterThirdChar = true;
    }
    else if(sceen == 10){
      fighter1 = new Enemy1(opp1, -130, 178, false, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp2, getWidth() + 5, 197, true, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      fighter1 = new Enemy1(opp1, getWidth() + 5, 130, false, 20, 3, 4, 8) ;
      fighter1.setDragon(dragon);
      fighters.insertElementAt(fighter1, 0) ;
      showHandForSceen = true;
      dragon.setPosition(25, dragon.getYPosition());
      bolEnterThirdChar = true;
      bolEnterBoss = true;
    }
  }
}
