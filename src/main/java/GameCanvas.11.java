import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends EoGameCanvas implements CommandListener {

   private int PoisonFish1StartX;
   private int PoisonFish1StartY;
   private int PoisonFish1EndX;
   private int PoisonFish1EndY;

   private int bubbleEndY;

   private int arrowEndX;

   private int arrowEndY;

   private int frameRate;

   private int RandSeed;

   /**
    * MaxDur and MinDur bound every random duration before it is scaled by frameRate. MaxDur must
    * not be below MinDur, or nextInt throws.
    */
   private int MaxDur;

   private int MinDur;

   private int MainBombStartX;

   private int MainBombStartY;

   private int MainBombEndX;

   private int MainBombEndY;

   /**
    * This counts down on each bomb explosion and is never decremented below 0.
    */
   private int HeartCount;

   private int ScreenWidth;

   private int ScreenHeight;

   int Level;

   private boolean Poison1Food1Collision;

   private boolean Poison1Food2Collision;



   private boolean MainBomb1Collision;

   private boolean MainBomb2Collision;

   private boolean MainBomb3Collision;

   private boolean MainBomb4Collision;

   private boolean MainBomb5Collision;

   private boolean boatExplosion;

   private Sprite Poison1Fish1Sprite;

   private Sprite Poison1Fish2Sprite;

   private Sprite Poison2Fish1Sprite;

   private Sprite Poison2Fish2Sprite;

   private Sprite Bubble1Sprite;

   private Sprite Bubble2Sprite;

   private Sprite Bubble3Sprite;

   private Sprite Bubble4Sprite;

   
   private Sprite MainBomb1Sprite;

   private Sprite MainBomb2Sprite;

   private Sprite MainBomb3Sprite;

   private Sprite MainBomb4Sprite;

   private Sprite MainBomb5Sprite;
   
   private int  PoisonFish1State;

   private int  randDurPFish1;

   private int  rValPoisonFish1 ;

   private int  StepPFish1Dur;

   private Random PoisonFish1rand;
   
   private int  PoisonFish2State;

   private int  randDurPFish2;

   private int  rValPoisonFish2 ;

   private int  StepPFish2Dur;

   private Random PoisonFish2rand;
   
   private int  bubble1State;

   private int  randDurbubble1;

   private int  rValbubble1 ;

   private int  Stepbubble1Dur;

   private Random bubble1rand;
   
   private int  bubble2State;

   private int  randDurbubble2;

   private int  rValbubble2 ;

   private int  Stepbubble2Dur;

   private Random bubble2rand;
   
   
   private int  bubble3State;

   private int  randDurbubble3;

   private int  rValbubble3 ;

   private int  Stepbubble3Dur;

   private Random bubble3rand;
   
   
   private int  bubble4State;

   private int  randDurbubble4;

   private int  rValbubble4 ;

   private int  Stepbubble4Dur;

   private Random bubble4rand;
   
   private boolean set0Mainbomb;

   private boolean set1Mainbomb;

   private boolean set2Mainbomb;

   private boolean set3Mainbomb;

   private boolean set4Mainbomb;
   
   private Randompath Poison1Fish1path;

   private Randompath Poison1Fish2path;

   private Randompath Poison2Fish1path;

   private Randompath Poison2Fish2path;
   
   private Randompath Bubble1path;

   private Randompath Bubble2path;

   private Randompath Bubble3path;

   private Randompath Bubble4path;
   
   private Randompath MainBomb1path;

   private Randompath MainBomb2path;

   private Randompath MainBomb3path;

   private Randompath MainBomb4path;

   private Randompath MainBomb5path;
	  
	  
	   /**
	    * Each bomb slot is processed only when its set flag is on and its sprite is visible. Path
	    * style 6 with a pending collision pins the bomb to the arrow tip. Style 7 plays out the
	    * jump and then costs a heart. Any other style just advances the path.
	    */
	   private void MoveMainBomb()
	   {
	   	

	   		if(set0Mainbomb )
	   		if (MainBomb1Sprite.isVisible())
	   		{
	   				// The 20-pixel offset from the arrow end is applied to both axes. The bomb
	   				// stays pinned for as long as the collision flag stays set and the style stays
	   				// 6.
	   				if((MainBomb1path.pathStyle ==6) && MainBomb1Collision)
	   								MainBomb1path.setXYVal(arrowEndX-20,arrowEndY-20);
	   				else    
	   				  if(MainBomb1path.pathStyle ==7) 
	   					{
	   					   // Cleared on the first style-7 frame so that a later switch back to
	   					   // style 6 does not re-pin the bomb from a stale collision.
	   					   MainBomb1Collision=false;
	   				       MainBomb1path.getRandomPath();
	   				       if(MainBomb1path.JumpStatusDone)
	   			           {
	   							MainBomb1Sprite.setVisible(false);
	   							MainBomb1path.Stop();
	   							// The style must be reset before initscreenSize, because
	   							// initscreenSize receives pathStyle as its last argument. The bomb
	   							// re-enters with the plain style 0 path.
	   							MainBomb1path.pathStyle=0;
	   			            	MainBomb1path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb1path.pathStyle);
	   			            	// The heart count is floored at 0, so repeated explosions never
	   			            	// push it negative. boatExplosion is still raised when no hearts
	   			            	// are left.
	   			            	if(HeartCount>0)
	   			            		HeartCount--;
	   			            	boatExplosion=true;
	   			              
	   			           // Sound plays only when sndChecked is 0. Any exception from the audio
	   			           // call is swallowed so a sound failure cannot stop the frame update.
	   			           try
	   			           {
	   			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
	   			        		   m4.runAudioAction(1);
	   			           }catch(Exception ex){}
	   			           }
	   					} 
	   				else
	   					MainBomb1path.getRandomPath();
	   			
	   		}
   		   // Slots 2 to 5 repeat slot 1 with their own sprite, path and collision flag, but share
   		   // the bomb start/end bounds and HeartCount.
   		   if(set1Mainbomb )
   				if (MainBomb2Sprite.isVisible())
   				{	
   						if((MainBomb2path.pathStyle ==6) && MainBomb2Collision)
	   								MainBomb2path.setXYVal(arrowEndX-20,arrowEndY-20);
	   				else    
	   				  if(MainBomb2path.pathStyle ==7) 
	   					{
	   					   MainBomb2Collision=false;
	   				       MainBomb2path.getRandomPath();
	   				      if(MainBomb2path.JumpStatusDone)
	   			         {
	   			            	MainBomb2Sprite.setVisible(false);
	   			            	MainBomb2path.Stop();
		   						MainBomb2path.pathStyle=0;
		   			            MainBomb2path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb2path.pathStyle);
		   			           	if(HeartCount>0)
		   			            	HeartCount--;
		   			            	boatExplosion=true;
		   			            	try
		   			           {
		   			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
		   			        		   m4.runAudioAction(1);
		   			           }catch(Exception ex){}
	   			         }
	   					} 
	   				else
                  		 MainBomb2path.getRandomPath();
   				
   			 }

   	       
   		   if(set2Mainbomb )
	   		if (MainBomb3Sprite.isVisible())
	   		{
	   			  
	   			  if((MainBomb3path.pathStyle ==6) && MainBomb3Collision)
								MainBomb3path.setXYVal(arrowEndX-20,arrowEndY-20);
				else    
				  if(MainBomb3path.pathStyle ==7) 
					{
					   MainBomb3Collision=false;
				       MainBomb3path.getRandomPath();
				       if(MainBomb3path.JumpStatusDone)
			          {
			            	MainBomb3Sprite.setVisible(false);
			            	MainBomb3path.Stop();
		               		MainBomb3path.pathStyle=0;
			            	MainBomb3path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb3path.pathStyle);
			            	if(HeartCount>0)
			            		HeartCount--;
			            	boatExplosion=true;
			            	try
		   			           {
		   			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
		   			        		    m4.runAudioAction(1);
		   			           }catch(Exception ex){}
		   			            
			          }
					} 
				else
	               	   MainBomb3path.getRandomPath();
			
		 }
   		   if(set3Mainbomb )
	   		if (MainBomb4Sprite.isVisible())
	   		 {
	   			  	if((MainBomb4path.pathStyle ==6) && MainBomb4Collision)
					           MainBomb4path.setXYVal(arrowEndX-20,arrowEndY-20);
				else    
				  if(MainBomb4path.pathStyle ==7) 
				    {
					  MainBomb4Collision=false;
				      MainBomb4path.getRandomPath();
		  			 if(MainBomb4path.JumpStatusDone)
			          {
			            	MainBomb4Sprite.setVisible(false);
			            	MainBomb4path.Stop();
		               		MainBomb4path.pathStyle=0;
		               		MainBomb4path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb4path.pathStyle);
			            	if(HeartCount>0)
			            		HeartCount--;
			            	boatExplosion=true;
		  					try
		  			           {
		  			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
		  			        		    m4.runAudioAction(1);
		  			           }catch(Exception ex){}
			          }
					} 
				else
	               	  MainBomb4path.getRandomPath();
			
		 }
   		   if(set4Mainbomb )
	   		if (MainBomb5Sprite.isVisible())
	   		 {
	   			if((MainBomb5path.pathStyle ==6) && MainBomb5Collision)
									MainBomb5path.setXYVal(arrowEndX-20,arrowEndY-20);
				else    
				  if(MainBomb5path.pathStyle ==7) 
					{
					   MainBomb5Collision=false;
				       MainBomb5path.getRandomPath();
				       if(MainBomb5path.JumpStatusDone)
			          {
			            	MainBomb5Sprite.setVisible(false);
			            	MainBomb5path.Stop();
		               		MainBomb5path.pathStyle=0;
		               		MainBomb5path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb5path.pathStyle);
			            	if(HeartCount>0)
			            		HeartCount--;
			            	boatExplosion=true;
			              	try
		   			           {
		   			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
		   			        		    m4.runAudioAction(1);
		   			           }catch(Exception ex){}
		   			          
			          }
					} 
				else
	               	  MainBomb5path.getRandomPath();
			
		 }
	   	
	   }


	

   /**
    * This is a two-state cycle. State 0 hides the bubble once it reaches bubbleEndY and, if it is
    * hidden, relaunches it with a fresh random lifetime. State 1 counts frames and moves the
    * bubble until that lifetime ends. Movement happens only in state 1.
    */
   private void getbubble1State()
   {
   	
   	  switch(bubble1State)
   	  {
   	  case 0:    
    		if(Bubble1path.Y >= bubbleEndY)
      	{
      		
   			 Bubble1Sprite.setVisible(false);
      	}	    	
      	 if(!Bubble1Sprite.isVisible())
      	  {
      		Stepbubble1Dur=0;
      	   	// nextInt needs a positive bound, so MaxDur must be at least MinDur. The draw falls in
      	   	// 0..MaxDur-MinDur inclusive.
      	   	rValbubble1 = bubble1rand.nextInt(MaxDur-MinDur+1);
      		// Durations are scaled by frameRate into frame counts. For example, MinDur 2, MaxDur 5
      		// and frameRate 10 give 20, 30, 40 or 50 frames.
      		randDurbubble1=(rValbubble1+MinDur)*frameRate;
      		bubble1State=1;
      		Bubble1Sprite.setVisible(true);
      		Bubble1path.Start();
      		 }
      	 else
      		 bubble1State=0;
      	     break;
    case 1:
    	     Stepbubble1Dur++;
    	  	if(Stepbubble1Dur < randDurbubble1)
    	  	{
    	  		bubble1State=1;
    	  		if(Bubble1Sprite.isVisible())
    	  		{
    	  			Bubble1path.getRandomPath();
        	  		// The position the path just computed is written back through the setters.
        	  		// This assumes getRandomPath leaves its result in X and Y.
        	  		Bubble1path.setXVal(Bubble1path.X);
            	  	Bubble1path.setYVal(Bubble1path.Y);
        	  	}
    	  	}
    	  		else
    	  			  {
    	  				   // The bubble returns to state 0 still visible. It is hidden there only
    	  				   // if its Y has reached bubbleEndY.
    	  				   Stepbubble1Dur=0;
    	  				   bubble1State=0;			  	  				
    	  			        
    	  			  }	  				
    	  	break;
   	  }
   }
   /**
    * This is the same cycle as bubble 1, with its own Random, counter and path.
    */
   private void getbubble2State()
   {
   	  switch(bubble2State)
   	  {
   	  case 0:    
    		if(Bubble2path.Y >= bubbleEndY)
      	{
      		
      		 Bubble2Sprite.setVisible(false);
      	}	    	
      	 if(!Bubble2Sprite.isVisible())
      	  {
      		Stepbubble2Dur=0;
      	   	rValbubble2 = bubble2rand.nextInt(MaxDur-MinDur+1);
      		randDurbubble2=(rValbubble2+MinDur)*frameRate;
      		bubble2State=1;
      		Bubble2Sprite.setVisible(true);
      		Bubble2path.Start();
      		 }
      	 else
      		 bubble2State=0;
      	     break;
    case 1:
    	     Stepbubble2Dur++;
    	  	if(Stepbubble2Dur < randDurbubble2)
    	  	{
    	  		bubble2State=1;
    	  		if(Bubble2Sprite.isVisible())
    	  		{
    	  			Bubble2path.getRandomPath(); 
    	  			Bubble2path.setXVal(Bubble2path.X);
            	    Bubble2path.setYVal(Bubble2path.Y);
        	  	}
    	  	}
    	  		else
    	  			  {
    	  				   Stepbubble2Dur=0;
    	  				   bubble2State=0;			  	  				
    	  			        
    	  			  }	  				
    	  	break;
   	  }
   }
   private void getbubble3State()
   {
   	  switch(bubble3State)
   	  {
   	  case 0:    
    		if(Bubble3path.Y >= bubbleEndY)
      	{
      		
      		Bubble3Sprite.setVisible(false);
      	}	    	
      	 if(!Bubble3Sprite.isVisible())
      	  {
      		Stepbubble3Dur=0;
      	   	rValbubble3 = bubble3rand.nextInt(MaxDur-MinDur+1);
      		randDurbubble3=(rValbubble3+MinDur)*frameRate;
      		bubble3State=1;
      		Bubble3Sprite.setVisible(true);
      		Bubble3path.Start();
      		 }
      	 else
      		 bubble3State=0;
      	     break;
    case 1:
    	     Stepbubble3Dur++;
    	  	if(Stepbubble3Dur < randDurbubble3)
    	  	{
    	  		bubble3State=1;
    	  		if(Bubble3Sprite.isVisible())
    	  		{
    	  			Bubble3path.getRandomPath(); 
    	  			Bubble3path.setXVal(Bubble3path.X);
            	    Bubble3path.setYVal(Bubble3path.Y);
        	  	}
    	  	}
    	  		else
    	  			  {
    	  				   Stepbubble3Dur=0;
    	  				   bubble3State=0;			  	  				
    	  			        
    	  			  }	  				
    	  	break;
   	  }
   }
   private void getbubble4State()
   {
   	  switch(bubble4State)
   	  {
   	  case 0:    
    		if(Bubble4path.Y >= bubbleEndY)
      	{
      		
   			 Bubble4Sprite.setVisible(false);
      	}	    	
      	 if(!Bubble4Sprite.isVisible())
      	  {
      		Stepbubble4Dur=0;
      	   	rValbubble4 = bubble4rand.nextInt(MaxDur-MinDur+1);
      		randDurbubble4=(rValbubble4+MinDur)*frameRate;
      		bubble4State=1;
      		Bubble4Sprite.setVisible(true);
      		Bubble4path.Start();
      		 }
      	 else
      		 bubble4State=0;
      	     break;
    case 1:
    	     Stepbubble4Dur++;
    	  	if(Stepbubble4Dur < randDurbubble4)
    	  	{
    	  		bubble4State=1;
    	  		if(Bubble4Sprite.isVisible())
    	  		{
    	  			Bubble4path.getRandomPath();
        	  		Bubble4path.setXVal(Bubble4path.X);
            	  	Bubble4path.setYVal(Bubble4path.Y);
        	  	}
    	  	}
    	  		else
    	  			  {
    	  				   Stepbubble4Dur=0;
    	  				   bubble4State=0;			  	  				
    	  			        
    	  			  }	  				
    	  	break;
   	  }
   } 
   /**
    * This sets how long a launched poison fish phase lasts. The same value, doubled, is also used
    * as the idle gap in state 0.
    */
   private void initPoisonFish1RandDur()
   {
	   	rValPoisonFish1 = PoisonFish1rand.nextInt(MaxDur-MinDur+1);
		randDurPFish1=(rValPoisonFish1+MinDur)*frameRate;
   }
   /**
    * setNo is the state number, so state 1 always launches fish 1 and state 2 fish 2. Any other
    * value changes nothing.
    */
   private void setPoisonFish1Visibility(int setNo)
   {
	   if(setNo ==1)
	   {
		   Poison1Fish1Sprite.setVisible(true);
		   Poison1Fish1path.Start();
	   }
	   if(setNo ==2)
	   {
		   Poison1Fish2Sprite.setVisible(true);
		   Poison1Fish2path.Start(); 
	   }
	   
   }
   /**
    * State 0 is idle. States 1 and 2 are timed phases after launching fish 1 or fish 2.
    * StepPFish1Dur is reset on every transition into and out of a timed phase.
    */
   private void getPoisonFish1State()
   {
   	  switch(PoisonFish1State)
   	  {
   	  case 0: 
   		    StepPFish1Dur++;
   		    // On levels 3 and 4 a fish is hidden and stopped once its x passes ScreenWidth or
   		    // drops below -20. This frees it for the next launch.
   		    if((Level==3) || (Level==4) )
         	{
         	     if( ((Poison1Fish1path).getXVal() > ScreenWidth) || ((Poison1Fish1path).getXVal() < -20))
         		 {
         		      Poison1Fish1Sprite.setVisible(false);
         		      Poison1Fish1path.Stop();
         		 } 
         	}
      	    if((Level==3) || (Level==4) )
        	{
        	     if( ((Poison1Fish2path).getXVal() > ScreenWidth) || ((Poison1Fish2path).getXVal() < -20))
        		 {
        		      Poison1Fish2Sprite.setVisible(false);
        		      Poison1Fish2path.Stop();
        		 } 
        	}        	   
      	  // The idle gap is twice the last chosen duration. For example, randDurPFish1 of 30
      	  // frames means 60 idle frames before the next launch attempt.
      	  if(StepPFish1Dur < (randDurPFish1*2))
      	  {
      		    PoisonFish1State=0;
      		  
          	}	    	
      	  else
      	 {
      		// Fish 1 has priority, and is launched whenever it is hidden.
      		if(!Poison1Fish1Sprite.isVisible())
      		 {
      	  	   		StepPFish1Dur=0;
      	  	        initPoisonFish1RandDur();
	      	   	    PoisonFish1State=1;
	      	   	    setPoisonFish1Visibility(PoisonFish1State);
      		 }
      	    else  
      	    {
	      		// On level 2, fish 2 launches only if it is hidden. On levels 3 and 4 it is
	      		// relaunched even while visible, which restarts its path. On other levels nothing
	      		// launches and the counter keeps growing, so the launch is retried every frame.
	      		if( (!Poison1Fish2Sprite.isVisible() && (Level ==2)) || ( (Level==3) || (Level==4)) )
	      		{
	      	  	   		StepPFish1Dur=0;
	      	  	        initPoisonFish1RandDur();
		      	   	    PoisonFish1State=2;
		      	   	    setPoisonFish1Visibility(PoisonFish1State);
	      		}
	      		else
	      		{
	      		        PoisonFish1State=0;
	      		}
      	     }
		     	  		
			 	 
		 }
	     break;
      // The timed phase only counts frames. Movement is done separately in MovePoisonFish1 and
      // does not depend on this state.
      case 1:	      		     
       	     	StepPFish1Dur++;
		    	  	if(StepPFish1Dur < randDurPFish1)
		    	  	{
		    	  		PoisonFish1State=1;	  		
		    	  	}
		    	  	else
		    	  		{
		    	  			      StepPFish1Dur=0;
		    	  			      PoisonFish1State=0;
		    	  			      
		    	  			      
		    	  		}	    	  	
        	
		    	  	break;	  
    case 2:	      		     
    	     	StepPFish1Dur++;
		    	  	if(StepPFish1Dur < randDurPFish1)
		    	  	{
		    	  		PoisonFish1State=2;	  		
		    	  	}
		    	  	else
		    	  		{
		    	  			      StepPFish1Dur=0;
		    	  			      PoisonFish1State=0;
		    	  			      
		    	  			      
		    	  		}	    	  	
     	
		    	  	break;	    	  	
       
   	 }

	  
   }
   /**
    * This mirrors MoveMainBomb for the two level-1 poison fish, except that a finished jump scores
    * the fish instead of costing a heart.
    */
   private void MovePoisonFish1()
   {
   	   if (Poison1Fish1Sprite.isVisible())
      {   			
   			   // Style 6 with a pending collision pins the fish to the arrow tip, offset by 20 on
   			   // both axes.
   			   if((Poison1Fish1path.pathStyle ==6) && Poison1Food1Collision)
   							Poison1Fish1path.setXYVal(arrowEndX-20,arrowEndY-20);
   	         else    
   			   if(Poison1Fish1path.pathStyle ==7) 
   			      {
   			    	  Poison1Food1Collision=false;
   			          Poison1Fish1path.getRandomPath();
   			          if(Poison1Fish1path.JumpStatusDone)
   			           {
   			        	    // The zero-frame setting is cleared before the sprite is hidden and
   			        	    // its path is reinitialised.
   			        	    Poison1Fish1path.setZeroFrame(false);
   			                Poison1Fish1Sprite.setVisible(false);
   			                Poison1Fish1path.Stop();
   					        Poison1Fish1path.pathStyle=0;
   				            Poison1Fish1path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish1StartX,PoisonFish1StartY,PoisonFish1EndX,PoisonFish1EndY,frameRate,RandSeed,Poison1Fish1path.pathStyle);
   				            // Scoring runs after the reset, so getFishScore sees the sprite
   				            // already hidden.
   				            getFishScore(Poison1Fish1Sprite);
   				           
   			           }
   				  } 
   		     else
               	  Poison1Fish1path.getRandomPath();
       }	        
   		
   		if (Poison1Fish2Sprite.isVisible())
   		{
       			if((Poison1Fish2path.pathStyle ==6) && Poison1Food2Collision)
    					   Poison1Fish2path.setXYVal(arrowEndX-20,arrowEndY-20);
    	         else    
    			   if(Poison1Fish2path.pathStyle ==7) 
    			      {
    			    	  Poison1Food2Collision=false;
    			          Poison1Fish2path.getRandomPath();
    			          if(Poison1Fish2path.JumpStatusDone)
    			           {
    			            	Poison1Fish2path.setZeroFrame(false);
    			                Poison1Fish2Sprite.setVisible(false);
    			                Poison1Fish2path.Stop();
    					        Poison1Fish2path.pathStyle=0;
    				            // Fish 2 re-enters with the same start and end bounds as fish 1.
    				            Poison1Fish2path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish1StartX,PoisonFish1StartY,PoisonFish1EndX,PoisonFish1EndY,frameRate,RandSeed,Poison1Fish2path.pathStyle);
    				            getFishScore(Poison1Fish2Sprite);
    				            
    			        }
    			   } 
    	         else
                   Poison1Fish2path.getRandomPath();
       }	   
  
   	      
   }

   private void initPoisonFish2RandDur()
   {
	   	rValPoisonFish2 = PoisonFish2rand.nextInt(MaxDur-MinDur+1);
		randDurPFish2=(rValPoisonFish2+MinDur)*frameRate;
   }
   private void setPoisonFish2Visibility(int setNo)
   {
	   if(setNo ==1)
	   {
		   Poison2Fish1Sprite.setVisible(true);
		   Poison2Fish1path.Start();
	   }
	   if(setNo ==2)
	   {
		   Poison2Fish2Sprite.setVisible(true);
		   Poison2Fish2path.Start(); 
	   }
	   
   }
   /**
    * This has the same idle and timed-phase logic as getPoisonFish1State, with its own Random,
    * counter and sprites.
    */
   private void getPoisonFish2State()
   {
   	  switch(PoisonFish2State)
   	  {
   	  case 0: 
   		    StepPFish2Dur++;
   		    if((Level==3) || (Level==4) )
         	{
         	     if( ((Poison2Fish1path).getXVal() > ScreenWidth) || ((Poison2Fish1path).getXVal() < -20))
         		 {
         		      Poison2Fish1Sprite.setVisible(false);
         		      Poison2Fish1path.Stop();
         		 } 
         	}
      	    if((Level==3) || (Level==4) )
        	{
        	     if( ((Poison2Fish2path).getXVal() > ScreenWidth) || ((Poison2Fish2path).getXVal() < -20))
        		 {
        		      Poison2Fish2Sprite.setVisible(false);
        		      Poison2Fish2path.Stop();
        		 } 
        	}       	   
      	  // The idle gap is again twice randDurPFish2, the last duration chosen by
      	  // initPoisonFish2RandDur.
      	  if(StepPFish2Dur < (randDurPFish2*2))
      	  {
      		    PoisonFish2State=0;
      		  
          	}	    	
      	  else
      	 {
      		if(!Poison2Fish1Sprite.isVisible())
      		 {
      	  	   		StepPFish2Dur=0;
      	  	        initPoisonFish2RandDur();
	      	   	    PoisonFish2State=1;
	      	   	    setPoisonFish2Visibility(PoisonFish2State);
      		 }
      	    else  
      	    {
	      		if( (!Poison2Fish2Sprite.isVisible() && (Level ==2)) || ( (Level==3) || (Level==4)) )
	      		{
	      	  	   		StepPFish2Dur=0;
	      	  	        initPoisonFish2RandDur();
		      	   	    PoisonFish2State=2;
		      	   	    setPoisonFish2Visibility(PoisonFish2State);
	      		}
	      		else
	      		{
	      		        PoisonFish2State=0;
	      		}
      	     }
		     	  		
			 	 
		 }
	     break;
      case 1:	      		     
       	     	StepPFish2Dur++;
		    	  	if(StepPFish2Dur < randDurPFish2)
		    	  	{
		    	  		PoisonFish2State=1;	  		
		    	  	}
		    	  	else
		    	  		{
		    	  			      StepPFish2Dur=0;
		    	  			      PoisonFish2State=0;
		    	  			      
		    	  			      
		    	  		}	    	  	
        	
		    	  	break;	  
    case 2:	      		     
    	     	StepPFish2Dur++;
		    	  	if(StepPFish2Dur < randDurPFish2)
		    	  	{
		    	  		PoisonFish2State=2;	  		
		    	  	}
		    	  	else
		    	  		{
		    	  			      StepPFish2Dur=0;
		    	  			      PoisonFish2State=0;
		    	  			      
		    	  			      
		    	  		}	    	  	
     	
		    	  	break;	    	  	
       
   	 }

	  
   }
     
}
