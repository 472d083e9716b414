/*
 * Starts the game as a MIDlet: the constructor builds the SSCanvas and loads the splash and logo
 * images, and the first startApp shows the canvas, loads stage 1 and only then starts the inner
 * gameEngine thread. loadNextStage fills canvas fields with scene images, a Fighter for the player
 * and two opponent frame sets, and prepares one WAV sound. The engine thread then calls update,
 * fightUpdate and repaint on the canvas at a fixed period until destroyApp clears its running
 * flag. playSound is the shared entry for sound requests and refuses to play while a counter is
 * pending, sounds are off or a sound is flagged as playing.
 */
package Dragon1;

import com.nokia.mid.sound.Sound;
import com.nokia.mid.sound.SoundListener;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Dragon extends MIDlet implements CommandListener, SoundListener
{
    //---------LIst of Commands for all the menus.---------------
    private Command exitCommand;
    private Command helpCommand;
    private Command backCommand;
    private Command pauseCommand;
    private Command backSounds;
    private Command enableSounds;
    private Command disableSounds;    
    //------------------List of some of the global variables--------------
    public boolean blnEnableSounds;  //The variable to keep record if the sound is on or not.
    public Sound sound1 = null;    //The first sound.
    public Sound sound3 = null;
    /**
     * Cleared by soundStateChanged when a sound stops; while it is set, playSound returns without
     * playing.
     */
    boolean blnSoundPlaying;
    /**
     * Raw WAV bytes of the punch sound, filled by loadNextStage and handed to sound1.
     */
    public byte[] buffer1;
    public byte[] buffer3;
    public Image backgrounds;      //The background image for start.    
    public Display display;       //The object for the display    
    /**
     * Selects which resources loadNextStage loads; only the value 1 loads any images.
     */
    int stage = 1;
    /**
     * The canvas that the engine thread drives and that receives every image loaded here.
     */
    SSCanvas screen;  
    public boolean splashScreen;   //Turned off once the stage resources have been loaded.   
    /**
     * Null until the first startApp; once set, later startApp calls neither reload the stage nor
     * start a second thread.
     */
    gameEngine GE;
    public int backMusicPlaying;
    /**
     * Any value above zero makes playSound return at once; playSound sets it to 17 after each
     * request that passes its gates.
     */
    public int intSoundPlaying;
    
    public Dragon()
    {
        display = Display.getDisplay(this);
        intSoundPlaying = 0;
        backMusicPlaying = 1;
        this.blnEnableSounds = true;
        blnSoundPlaying = false;
        splashScreen = true;
        // The canvas is built before the images load because the logo is stored straight into its
        // WWLogo field.
        screen = new SSCanvas(this);
        // Both images share one try, so if the splash fails the logo is not attempted; the error
        // is only printed and construction goes on.
        try
        {
            backgrounds = Image.createImage("/Dragon1/res/scn/splash.gif");
            
            screen.WWLogo = Image.createImage("/Dragon1/res/scn/WWLogo.gif");
        }
        catch(IOException e)
        {
            System.err.println("Here firs image not loaded");
        }
    }
    
    /**
     * Order matters here: the canvas is shown first, then the stage is loaded, and only then is
     * the engine thread started. That way the first update already sees the stage images. A resume
     * after a pause runs startApp again, and then only shows the canvas: the stage and the engine
     * thread are already there.
     */
    public void startApp() throws MIDletStateChangeException
    {
        display.setCurrent(screen);
        if(GE != null)
            return;
        loadNextStage();
        GE = new gameEngine(screen);
    }
    
    public void pauseApp()
    {
    }
    
    public void destroyApp(boolean unconditional)
    {
        // Clearing running lets the engine loop end after its current tick; the null check covers
        // destruction before startApp has run.
        if(GE != null)
            GE.running = false;
    }
    
    public void commandAction(Command c, Displayable s)
    {
    }
    
    /**
     * Loads the punch sound and, for stage 1, every image the canvas needs, then clears
     * splashScreen. Load failures are printed and swallowed, so the canvas may be left with only
     * part of its images.
     */
    public void loadNextStage()
    {
        InputStream tune = null;
        try
        {
            tune = this.getClass().getResourceAsStream("/Dragon1/res/scn/punch1.wav");
            // A single read fills at most buffer1.length bytes; if the stream returns fewer, the
            // rest of the array stays zero.
            buffer1 = new byte[3590];
            tune.read(buffer1, 0, buffer1.length);
            sound1 = new Sound(buffer1,Sound.FORMAT_WAV);
            sound1.init(buffer1,Sound.FORMAT_WAV);
        }
        catch(Exception e)
        {
            System.err.println("unable ot load the sound");
        } 
        finally
        {
            // Runs whether loading succeeded or threw, so the stream is always released; a failing
            // close is ignored.
            try
            {
                if(tune != null)
                    tune.close();
            }
            catch(IOException e)
            {
            }
        }
        // This if has no braces, so it governs only the try; splashScreen = false below runs for
        // every stage.
        if(stage == 1)
            try
            {
                screen.imgHand = Image.createImage("/Dragon1/res/hand.png");
                screen.powerBar = Image.createImage("/Dragon1/res/LINE.PNG");
                screen.tick = Image.createImage("/Dragon1/res/scn/tick.png");
                
                // Built locally and assigned only after all three load, so a failure leaves
                // screen.scns as it was.
                Image[] scns=new Image[3];
                scns[0] = Image.createImage("/Dragon1/res/scn/s1.gif");
                scns[1] = Image.createImage("/Dragon1/res/scn/s2.gif");
                scns[2] = Image.createImage("/Dragon1/res/scn/earth.gif");
                screen.scns = scns;
                
                //The following is the object with which i shall introduce the player character
                Image[] dragonImages = new Image[11];
                
                dragonImages[0] = Image.createImage("/Dragon1/res/wak00.gif");
                dragonImages[1] = Image.createImage("/Dragon1/res/wak10.gif");
                dragonImages[2] = Image.createImage("/Dragon1/res/fist20.gif");
                dragonImages[3] = Image.createImage("/Dragon1/res/flyjmp30.gif");
                dragonImages[4] = Image.createImage("/Dragon1/res/bet30.gif");
                dragonImages[5] = Image.createImage("/Dragon1/res/fal40.gif");
                dragonImages[6] = Image.createImage("/Dragon1/res/bakkick00.gif");
                dragonImages[7] = Image.createImage("/Dragon1/res/backwalk00.gif");
                dragonImages[8] = Image.createImage("/Dragon1/res/backwalk10.gif");
                dragonImages[9] = Image.createImage("/Dragon1/res/airfall00.gif");
                dragonImages[10] = Image.createImage("/Dragon1/res/prepunch00.gif");
                
                Fighter dragon = new Fighter(dragonImages,40,120);
                screen.dragon = dragon;
                
                // Gives the player the canvas's fighters collection and a link back to the canvas
                // itself.
                dragon.setFighters(screen.fighters);
                dragon.SCan = screen;
                
                Image[] opp1 = new Image[10];
                
                opp1[0] = Image.createImage("/Dragon1/res/opp1/wak00.gif");
                opp1[1] = Image.createImage("/Dragon1/res/opp1/wak10.gif");
                opp1[2] = Image.createImage("/Dragon1/res/opp1/fist20.gif");
                opp1[3] = Image.createImage("/Dragon1/res/opp1/flyjmp30.gif");
                opp1[4] = Image.createImage("/Dragon1/res/opp1/bet30.gif");
                opp1[5] = Image.createImage("/Dragon1/res/opp1/fal40.gif");
                // Slot 6 is left null in both opponent sets, so code drawing from these arrays
                // must not pick index 6.
                opp1[7] = Image.createImage("/Dragon1/res/opp1/backwalk00.gif");
                opp1[8] = Image.createImage("/Dragon1/res/opp1/backwalk10.gif");
                opp1[9] = Image.createImage("/Dragon1/res/opp1/airfall00.gif");
                screen.opp1 = opp1;
                
                
                Image[] opp2 = new Image[10];
                
                opp2[0] = Image.createImage("/Dragon1/res/opp2/wak00.gif");
                opp2[1] = Image.createImage("/Dragon1/res/opp2/wak10.gif");
                opp2[2] = Image.createImage("/Dragon1/res/opp2/fist20.gif");
                opp2[3] = Image.createImage("/Dragon1/res/opp2/flyjmp30.gif");
                opp2[4] = Image.createImage("/Dragon1/res/opp2/bet30.gif");
                opp2[5] = Image.createImage("/Dragon1/res/opp2/fal40.gif");
                opp2[7] = Image.createImage("/Dragon1/res/opp2/backwalk00.gif");
                opp2[8] = Image.createImage("/Dragon1/res/opp2/backwalk10.gif");
                opp2[9] = Image.createImage("/Dragon1/res/opp2/airfall00.gif");
                screen.opp2 = opp2;
                
                
            }
            catch(IOException e)
            {
                System.err.println("Here in the last images not loaded");
            }
            // Cleared even when an image failed to load, so the canvas leaves the splash in every
            // case.
            splashScreen = false;
        
    }
    
    /**
     * Only SOUND_STOPPED matters; other events leave blnSoundPlaying unchanged.
     */
    public void soundStateChanged(Sound sound, int event)
    {
        if(event == Sound.SOUND_STOPPED)
        {
            blnSoundPlaying = false;
        }
    }
    
    /**
     * Gates run in order: pending counter, sounds disabled, sound flagged as playing. Number 1
     * starts sound1 once, and only if it is stopped; number 3 returns without playing or touching
     * the counter; any other number plays nothing but still sets the counter to 17, as number 1
     * does even when sound1 was busy.
     */
    public void playSound(int soundNumber)
    {
        if(intSoundPlaying > 0) return;
        if(blnEnableSounds != true)
        {
            return;
        }
        if (blnSoundPlaying) {
            return;
        }
        if(soundNumber == 1)
        {
            if(sound1.getState() == Sound.SOUND_STOPPED)
            {
                sound1.play(1);               
            
            }
        }
        else if(soundNumber == 3)
            {
            return;
            }
        intSoundPlaying = 17;
    }
    
    /**
     * Drives the canvas at a fixed step of TICK_PERIOD milliseconds, about 37 ticks a second. The
     * loop runs until destroyApp clears running.
     */
    class gameEngine implements Runnable
    {
        SSCanvas canvas;
        Thread thread;
        static final long TICK_PERIOD = 27;
        /**
         * Start time of the current tick; the next sleep is measured from it.
         */
        long lastTick;
        /**
         * Volatile so the false written by destroyApp on the lifecycle thread is seen by the
         * engine thread.
         */
        volatile boolean running = true;
        
        public gameEngine(SSCanvas canvas)
        {
            this.canvas = canvas;
            thread = new Thread(this);
            // The thread starts inside the constructor, so updates begin as soon as startApp
            // creates the engine.
            thread.start();
        }
        
        public void run()
        {
            lastTick = System.currentTimeMillis();
            
            while (running)
            {
                // An interrupt during sleep skips that tick's updates; the loop then goes on while
                // running holds.
                try
                {
                    // Sleeps only the rest of the period. Example: if the last tick's work took 10
                    // ms, elapsed is 10 and it sleeps 17 ms; if it took 30 ms there is no sleep
                    // and the tick runs late.
                    long elapsed = System.currentTimeMillis() - lastTick;
                    
                    if (elapsed < TICK_PERIOD)
                    {
                        Thread.sleep(TICK_PERIOD - elapsed);
                    }
                    
                    // Taken after the sleep and before the work, so the time spent updating and
                    // painting counts against the next period.
                    lastTick = System.currentTimeMillis();
                    
                    // repaint only queues a paint, so drawing happens later on the UI thread after
                    // both updates have run.
                    canvas.update();
                    canvas.fightUpdate();
                    canvas.repaint();
                }
                catch (InterruptedException ie)
                {
                }
            }
        }
    }
}
