/*
 * Shows a full-screen information page with three switchable views (help text, an about block and
 * a policy notice) under a header image and above a row of three image buttons. The constructor
 * converts screen percentages into pixel positions through comp, loads and slices the button
 * image, then sets the labels. paint redraws everything from that state on each repaint. The text
 * of optStr[0] together with policyShown decides which view and header title appear. Soft keys,
 * navigation keys, the fire key, touch and an optional Back command all change that state or call
 * close, after which control passes to WhereIsMyFoodV20.mc and these handlers no longer repaint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class HelpCanvas extends Canvas implements CommandListener {

	/*
	 * This Help screen shows Help, About Us and Policy
	 * Width and Height are taken as percent of the screen
	 * */
	private int screenWidth,screenHeight,headerX,headerY,headerW,headerH;//for Header String
	private String headerImageStr;
	private Image headerImage = null;
	/**
	 * Passed to the comp.calc calls alongside the literal "PER", so both spellings are used for
	 * the same percentage unit.
	 */
	private String type1 = "PER";//Type of that displayed as percent
	private int optionWidth,optionHeight;//width 33.5,height 9
	private Image optionButtonImage = null;//for soft keys
	private String optionButton;
	/**
	 * All three share optionButtonImage; frame 0 is the normal look and frame 1 is shown while a
	 * button is pressed or focused.
	 */
	private Sprite optionButton1,optionButton2,optionButton3;
	
	/**
	 * Chosen over fontSMALL in printAboutContentString only when screenHeight is above 450.
	 */
	private Font fontBIG = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_LARGE);//For tall screens sets font size
	private Font fontSMALL = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);//For normal screen sets font size
	private Font headingFont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_LARGE);
	Font fontBold = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_MEDIUM);	
	
	private int screenW,screenH,contentX,contentY;//for body string ,Screen W and SCreen H(this is for body string)
	private String[] optStr =  new String[3];//for Options String
	
	/**
	 * buttonY1 and buttonY2 bound the button row vertically, and the x values are each button's
	 * left edge; touch tests compare with strict inequalities, so a touch exactly on an edge hits
	 * no button.
	 */
	private int buttonY1,buttonY2,button1X,button2X,button3X;//Button_Y to check Bounding of each sprite(Options String)

	/**
	 * 0 means no button is focused yet; 1 to 3 are the left, middle and right buttons, and most
	 * navigation keys from 0 first focus button 1.
	 */
	private int currentCtrlPos = 0;
	
	private compPostion comp = null;
	
	/**
	 * Null when the property is absent, which is why both uses check for null before startsWith.
	 */
	protected String platformString = System.getProperty("microedition.platform");
	
	static final String imagePath = "/images/";//(res Folder)
	Command backCommand;
	/**
	 * Only consulted while optStr[0] is "AboutUs": true shows the policy notice, false shows the
	 * help text.
	 */
	boolean policyShown ;
	
	
	public HelpCanvas(){
		
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();

		 // Each calcX/calcY/calcW/calcH call stores a result that the matching getter reads
		 // straight after, so every result must be read before the next call on the same axis
		 // replaces it.
		 comp = new compPostion(screenWidth,screenHeight);

		 // The Back command is added only for platform strings with this prefix, and commandAction
		 // repeats the same check.
		 if(platformString!=null && platformString.startsWith("Nokia501")){
				
				backCommand = new Command("Back",Command.BACK,1);
				addCommand(backCommand);
				setCommandListener(this);
		}	
		headerImageStr = "frame.png";
		optionButton = "options.png";
		
		comp.calcW(100.0f, type1);
		screenW = comp.getW();
		comp.calcH(100.0f, type1);
		screenH = comp.getH();
		
		comp.calcX(1.0f, "PER");
		contentX = comp.getX();
		
		comp.calcY(11.0f, "PER");
		contentY = comp.getY();
		
		// The buttons are a third of the width each, with left edges at 0, 33.5 and 66.7 percent,
		// in a row starting at 91 percent of the height and 9 percent tall.
		comp.calcW(33.5f, type1);
		optionWidth = comp.getW();
		comp.calcH(9.0f, type1);
		optionHeight = comp.getH();
		
		//header_X
		comp.calcX(0.0f, type1);
		headerX = comp.getX();
		//header_Y
		comp.calcY(0.0f, type1);
		headerY = comp.getY();
		//header_W
		comp.calcW(100.0f, type1);
		headerW = comp.getW();
		
		//header_H
		comp.calcH(10.0f, type1);
		headerH = comp.getH();
		
		//buttonY1
		comp.calcY(91.0f, "PER");
		buttonY1 = comp.getY();
		//buttonY2
		comp.calcY(100.0f, "PER");
		buttonY2 = comp.getY();
		//button1X
		comp.calcX(0.0f, "PER");
		button1X = comp.getX();
		//button2X
		comp.calcX(33.5f, "PER");
		button2X = comp.getX();
		//button3X
		comp.calcX(66.7f, "PER");
		button3X = comp.getX();
		

		// Order matters: sizes must exist before resizeImages, sprites before setFrame, and
		// initOption must run before the first paint because paintHeader and paintBodyStr call
		// equals on optStr[0].
		readallImages();
		resizeImages();
		initOption();
		optionButton1.setFrame(0);
	}
	
	/**
	 * Any load failure is swallowed, leaving the affected image field null when resizeImages runs.
	 */
	private void readallImages(){
		
		try{
	
			headerImage = Image.createImage(imagePath + headerImageStr);
			optionButtonImage = Image.createImage(imagePath+ optionButton);
		
		}
		catch(Exception e){}
	}
	
	
	private void resizeImages(){

		headerImage = comp.resize(headerImage,headerW,headerH,true,false);
		// Scaling to two button widths means slicing into optionWidth by optionHeight frames
		// yields exactly two frames: normal and pressed.
		optionButtonImage = comp.resize(optionButtonImage, (optionWidth*2), optionHeight, true,false);
		optionButton1=new Sprite(optionButtonImage, optionWidth, optionHeight);
		optionButton2=new Sprite(optionButtonImage, optionWidth, optionHeight);
		optionButton3=new Sprite(optionButtonImage, optionWidth, optionHeight);
		
	}
	/**
	 * Drawing order sets the overlap: the black fill and header image go first, then the buttons,
	 * their labels, the header title and finally the body text.
	 */
	protected void paint(Graphics g){

			printContent(g);
			paintSprite(g,optionButton1,button1X,buttonY1);
			paintSprite(g,optionButton2,button2X,buttonY1);
			paintSprite(g,optionButton3,button3X,buttonY1);
			paintOptionString(g);
			paintHeader(g);//For Header
			paintBodyStr(g);//for Body String
	}
	
	private void paintSprite(Graphics g,Sprite sprite,int x,int y){
		
		sprite.setPosition(x,y);
		sprite.paint(g);
	}
	
	private void paintHeader(Graphics g){

		// The title is centred on half the screen width, 2 percent down from the top.
		int xPos=screenWidth/2;
		comp.calcY(2.0f, type1);
		int Ypos=comp.getY();
				
		g.setColor(0xFFFFFF);
		
		// optStr[0] being "AboutUs" means Help (policyShown false) or Policy (policyShown true) is
		// on screen. Any other value means About is on screen. The header and paintBodyStr both
		// depend on this.
		if(optStr[0].equals("AboutUs")){			
			if(!policyShown){
				g.drawString("Help",xPos,Ypos, Graphics.TOP | Graphics.HCENTER);				
			}else if(policyShown){
				g.drawString("Privacy Policy",xPos,Ypos, Graphics.TOP | Graphics.HCENTER);
			}
				
		}else{
			g.drawString("AboutUs",xPos,Ypos, Graphics.TOP | Graphics.HCENTER);
		}

	}
	private void paintBodyStr(Graphics g){
		
		if(optStr[0].equals("AboutUs")){
			
			if(!policyShown){
				printHelpContentString(g);				
			}else if(policyShown){
				policydata(g);
			}
		}else{
			printAboutContentString(g);
		}
	}
	private void paintOptionString(Graphics g){

		// Labels are centred vertically in the bottom band: with screenH 320, optionHeight 29 and
		// a 15-pixel default font, optY is 291 + 7 = 298.
		int optY = (screenH - optionHeight)+((optionHeight-Font.getDefaultFont().getHeight())/2);
		
		// Half of button2X is the first button's centre when that button starts at the left edge;
		// adding optionWidth steps to the next centres, so button2X 80 and optionWidth 80 give 40,
		// 120 and 200.
		int opt1x=button2X/2;
		int opt2x=opt1x+optionWidth;
		int opt3x=opt2x+optionWidth;
				
		g.setColor(0x000000);
		
		paintString(g, optStr[0], opt1x, optY, Graphics.TOP, Graphics.HCENTER);
		paintString(g, optStr[1], opt2x, optY, Graphics.TOP, Graphics.HCENTER);
		paintString(g, optStr[2], opt3x, optY, Graphics.TOP, Graphics.HCENTER);
		
	}
	
	private void initOption(){

		optStr[0]="AboutUs";
		optStr[1]="Policy";
		optStr[2]="Back";
	}

	/**
	 * Switches between the two label sets; the About set blanks the middle label, so no Policy
	 * choice is shown while About is on screen.
	 */
	private void changeOptionStr(){

		if(optStr[0].equals("AboutUs")){
			
			optStr[0]="Help";
			optStr[1]="";
			
		}else{			
			
			optStr[0]="AboutUs";
			optStr[1]="Policy";
			
		}
		
	}
	
	/**
	 * Clearing the whole screen to black keeps text from the previous view from showing through.
	 */
	private void printContent(Graphics g){
		
		g.setColor(0x000000);
		g.fillRect(0,0,screenWidth,screenHeight);

		g.drawImage(headerImage, headerX, headerY, Graphics.LEFT | Graphics.TOP);//This Header for All
	}
	private void paintString(Graphics g,String str,int x,int y,int anchor1,int anchor2){
		 g.drawString(str,x,y, anchor1 | anchor2);
	}
	private void printAboutContentString(Graphics g){
		
		g.setColor(0xFFFFFF);// for AboutUs Body String color		
		if(screenHeight>450){
			g.setFont(fontBIG);
		}else{
			g.setFont(fontSMALL);			
		}
		
		String str[]=new String[4];
		str[0]="Developer Name  : Sample Studio";
		str[1]="Application Name: ";
		str[2]="WhereIsMyFood";
		str[3]="Version Number  : V2.0";
		
		// Each line steps down by the current font height plus 5, so with a 20-pixel font the four
		// lines start at contentY, +25, +50 and +75.
		int offset=0;
		for(int i=0;i<4;i++){
			paintString(g,str[i], contentX, contentY + offset, Graphics.TOP, Graphics.LEFT);
			offset=offset+g.getFont().getHeight()+5;
		}
	}
	
	/**
	 * Screen widths of exactly 240, 320 or 360 get hand-wrapped lines drawn from headerH + 2 and
	 * stepped by the font height; any other width skips font selection and falls through to the
	 * character wrapping at the end.
	 */
	private void printHelpContentString(Graphics g){

		g.setColor(0xFFFFFF);// for Help Body String color
		String lines[]=new String[15];		
		int XPos=2;
		int YPos=headerH + 2;
		int font_Height=0;
		if(screenWidth==240 || screenWidth==320){
				g.setFont(fontSMALL);
			font_Height=fontSMALL.getHeight();
		}else if(screenWidth==360){
				g.setFont(headingFont);
			font_Height=headingFont.getHeight();
		}
		
		if(screenWidth==360){
			
			lines[0]="1. 'Where is My Food' is";
			lines[1]="    a Fishing game. ";
			lines[2]="2.  User should help the ";
		 	lines[3]="    cat which is trying to";
		 	lines[4]="    catch fishes to fulfill";
		 	lines[5]="    its hunger.";
		    lines[6]="3.  This game has 5 levels";
			lines[7]="    with different targets ";
			lines[8]="    and hurdles on each level.";
			lines[9]="4.  The levels have time out";
		  	lines[10]="    so user should reach the";
		 	lines[11]="    target score in time.";
		 	lines[12]="5.  Use Left,Right,Up,Down ";
		 	lines[13]="    arrow keys to play.";
		 	lines[14]="    ";
		 	
		 	int Yoffset=font_Height;
		 	
		 	g.setColor(0xFFFFFF);// for Help Body String color
		
		 	// Only the first 14 of the 15 entries are drawn, in this loop and in the two below.
		 	for(int i=0;i<14;i++){
				g.drawString(lines[i],XPos,YPos, Graphics.TOP | Graphics.LEFT);	
				YPos+=Yoffset;
			}
			return;
		}
		if(screenWidth==240){
			lines[0]="1. 'Where is My Food' is";
			lines[1]="    a Fishing game. ";
			lines[2]="2.  User should help the cat which ";
		 	lines[3]="    is trying to catch fishes to";
		 	lines[4]="    fulfill its hunger.";
		    lines[5]="3.  This game has 5 levels";
			lines[6]="    with different targets ";
			lines[7]="    and hurdles on each level.";
			lines[8]="4.  The levels have time out";
		  	lines[9]="     so user should reach the";
		 	lines[10]="    target score in time.";
		 	lines[11]="5.  Use Left,Right,Up,Down or";
		 	lines[12]="    2,4,6,8 keys to play.";
		 	lines[13]="    ";
		 	lines[14]="    ";
		 	
		 	int Yoffset=font_Height;
		 	
		 	g.setColor(0xFFFFFF);// for Help Body String color		
			for(int i=0;i<14;i++){
				g.drawString(lines[i],XPos,YPos, Graphics.TOP | Graphics.LEFT);	
				YPos+=Yoffset;
			}
			return;
		}
		if(screenWidth==320){
			
			lines[0]="1.'Where is My Food' is a Fishing game.";
			lines[1]="2. User should help the cat which is ";
			lines[2]="   trying to catch fishes to fulfill its hunger.";
		 	lines[3]="3. This game has 5 levels with different ";
		 	lines[4]="   targets and hurdles on each level.";
		 	lines[5]="4. The levels have time out so user should ";
			lines[6]="   reach the target score in time.";
			lines[7]="5. Use Left,Right,Up,Down or 2,4,6,8 keys to";
		  	lines[8]="   play.";
		   	lines[9]="";
		 	lines[10]="";
		 	lines[11]="";
		 	lines[12]="";
		 	lines[13]="";
		 	lines[14]="";
		 	
		 	int Yoffset=font_Height;
		 	
		   	g.setColor(0xFFFFFF);// for Help Body String color		
		    for(int i=0;i<14;i++){
				g.drawString(lines[i],XPos,YPos, Graphics.TOP | Graphics.LEFT);	
				YPos+=Yoffset;
		    	}
				return;
		}			
		
		// The sentences are joined without separators, and the loop below wraps them by measured
		// width.
		String data="'Where is My Food' is a Fishing game.";		
				data+="User should help the cat which is ";
				data+="trying to catch fishes to fulfill its hunger.";
				data+="This game has 5 levels with different ";
				data+="targets and hurdles on each level.";
			 	data+="The levels have time out so user should ";
			 	data+="reach the target score in time.";
		
		int x=0;
		String str="";
		int xoff=0;
		int yoff=0;	

		// draw character by character, wrapping with a hyphen at the right edge
		for(int i=0;i<data.length();i++){
			
			str=data.substring(i,i+1);
			// Once the running width reaches screenW - 20, the next line starts one default font
			// height plus 5 lower; a hyphen marks the break unless the character is a space or
			// period, which is then dropped so the new line does not begin with it. A letter at
			// the edge, for example, gets a hyphen and then starts the next line.
			if((x)>=(screenW-20)){
				
				if(!str.equals(" ")&&!str.equals("."))	{				
					g.drawString("-",contentX+xoff,contentY+yoff,Graphics.TOP | Graphics.LEFT);
					}				
					yoff=yoff+Font.getDefaultFont().getHeight()+5;
					x=0;xoff=0;					
					if(str.equals(" ")||str.equals("."))continue;
			}
			
			g.drawString(str,contentX+xoff,contentY+yoff,Graphics.TOP | Graphics.LEFT);	
			char ch=str.charAt(0);
			xoff+=Font.getDefaultFont().charWidth(ch);
			x+=Font.getDefaultFont().charWidth(ch);
		}		
	}

	/**
	 * Draws the notice word by word: characters collect in str until a space, then the word is
	 * drawn at strX and strX moves right by its measured width xoff.
	 */
	private void policydata(Graphics g){
		
		g.setColor(0xFFFFFF);// for Policy Body String color
		String policydata="";
		String heading="";
		int headingYpos=0;
		
		heading="For Touch Mobile Phone :";
		policydata="This application may collect location details such as cellID for targetted advertisements. #n This application does not use the collected location data for other than the above mentioned purpose. #n Use of this application is subject to above notice and user is aware of this and agrees to use this application. #n ";
		
		  
	   
		int x=0;
		int strX=contentX;
		int y=contentY;
		int xoff=0;
		String str="";
		String locstr="";
		int prevX=0;
		// words are drawn one by one; "#n " marks a line break
		for(int i=0;i<policydata.length();i++){

			str+=policydata.substring(i,i+1);//Str_Updation.
			locstr=policydata.substring(i,i+1);//current character
			
			char ch=locstr.charAt(0);//Width_char
			xoff+=Font.getDefaultFont().charWidth(ch);//textwidth found.
			x+=Font.getDefaultFont().charWidth(ch);//textwidth incrementation.

			// A line ends when the measured width passes screenW - 25 or when the collected word
			// is exactly "#n ", the break marker; because str restarts after each space, the
			// marker is only ever seen as a word of its own.
			if((x)>(screenW-25)||str.equals("#n ")){ //this for screenwidth checking & StringLength checking			
				x=0;strX=0;				
				// prevX holds x from the previous character and is 0 only right after a break, so
				// a break on the very next character does not step down again; each step is the
				// default font height minus 3.
				if(prevX!=0)
				y=y+Font.getDefaultFont().getHeight()-3;
			}
			
			prevX=x;
					
			if(locstr.equals(" ")){

				if(str.equals("heading ")){
					headingYpos=y;
				}
				// The break marker is never drawn; every other word is drawn and advances strX.
				if(str.equals("#n ")||str.equals("heading ")){}else{
					g.drawString(str,strX,y, Graphics.TOP | Graphics.LEFT);	
					 strX+=xoff;
				}
				str="";xoff=0;//at a space the next word begins				
			}
		}	

		g.setFont(fontBold);
		
	}
	

	
	/**
	 * Only the pressed frame is shown here; the action itself runs in keyReleased. Either key name
	 * is accepted for each soft key.
	 */
	public void keyPressed(int key) {
		String KeyValue=getKeyName(key);
		boolean repaintEnable=false;
		
		if(KeyValue.equals("SOFT1")||KeyValue.equals("Left selection key")){
			optionButton1.setFrame(1);
			repaintEnable=true;
			 
		}else if(KeyValue.equals("SOFT2")||KeyValue.equals("Right selection key")){
			
			optionButton3.setFrame(1);
			repaintEnable=true;
		}
		
		
		if(repaintEnable){
			repaint();
		}
		 
		
	}

	public void keyReleased(int key) {
		boolean repaintEnable =false;
		int keyCode = getGameAction(key);
		String KeyValue=getKeyName(key);
		
		// Pressed frames are cleared first, so a highlight from the previous press or navigation
		// never outlasts the release.
		if(optionButton1.getFrame()==1){
			optionButton1.setFrame(0);
			repaintEnable = true;
		}
		if(optionButton2.getFrame()==1){
			optionButton2.setFrame(0);
			repaintEnable = true;
		}
		if(optionButton3.getFrame()==1){
			optionButton3.setFrame(0);
			repaintEnable = true;
		}
			
		if(KeyValue.equals("SOFT1")||KeyValue.equals("Left selection key")){
			
			// Clearing policyShown before toggling means the left soft key always returns from
			// About to Help, not to Policy.
			policyShown = false;
			changeOptionStr();			
			repaintEnable=true;
			
		}else if(KeyValue.equals("SOFT2")||KeyValue.equals("Right selection key")){

			// No repaint follows close, because the sprites have been set to null.
			close();
			repaintEnable=false;
			
		}else{
			// Other keys are mapped to game actions; a focus highlight set there lasts until the
			// next release clears it.
			repaintEnable =  keyPressedHandler(keyCode);//navigation and fire keys
		}
		
	
		if(repaintEnable){	
			repaint();

		}
		
	}
	
	private boolean keyPressedHandler(int keyCode){
		
		boolean repaintEnable=false;
		
		// LEFT moves focus one button left and stops at button 1; with no focus it selects button
		// 1.
		if(keyCode==LEFT){
			
			switch (currentCtrlPos) {
			case 0:
				currentCtrlPos = 1;//only one possibility
				optionButton1.setFrame(1);
				repaintEnable=true;
				break;		
			case 1:
				currentCtrlPos = 1;//only one possibility
				optionButton1.setFrame(1);
				repaintEnable=true;	
				break;		
			case 2:
				currentCtrlPos = 1;//only one possibility
				optionButton1.setFrame(1);
				repaintEnable=true;	
				break;		
			case 3:
				currentCtrlPos = 2;//only one possibility
				optionButton2.setFrame(1);
				repaintEnable=true;	
				break;		
			
			default:
				break;
			}
		}else if(keyCode==RIGHT){
			
			// RIGHT moves focus one button right and stops at button 3; with no focus it selects
			// button 1.
			switch (currentCtrlPos) {
			case 0:
				currentCtrlPos = 1;//only one possibility
				optionButton1.setFrame(1);
				repaintEnable=true;
				break;			
			case 1:
				currentCtrlPos = 2;
				optionButton2.setFrame(1);
				repaintEnable=true;
				break;		
			case 2:
				currentCtrlPos = 3;
				optionButton3.setFrame(1);				
				repaintEnable=true;
				break;		
			case 3:
				currentCtrlPos = 3;
				optionButton3.setFrame(1);				
				repaintEnable=true;
				break;
				
			default:
				break;
			}			
		}else if(keyCode==UP){
			
			// UP and DOWN act only when nothing is focused, and then select button 1.
			switch (currentCtrlPos) {
			case 0:
				currentCtrlPos = 1;//only one possibility
				optionButton1.setFrame(1);				
			repaintEnable=true;
				break;		
			default:
				break;
			}			
		}else if(keyCode==DOWN){
			
			switch (currentCtrlPos) {
			case 0:
				currentCtrlPos = 1;//only one possibility
				optionButton1.setFrame(1);				
			repaintEnable=true;
				break;		
			default:
				break;
			}			
		}else if(keyCode==FIRE){		
			repaintEnable=fireAction();				
		}
		return repaintEnable;		
	}
	
	/**
	 * Runs the focused button's action: 1 toggles the view, 2 shows the policy, 3 closes; with no
	 * focus it only focuses button 1.
	 */
	private boolean fireAction(){
		
		boolean repaintEnable=false;
		
		switch (currentCtrlPos) {
		case 0:
			currentCtrlPos = 1;//only one possibility
			optionButton1.setFrame(1);				
			repaintEnable=true;
			break;		
		case 1:
			// policyShown is cleared before toggling, so going back from About always lands on Help,
			// not Policy.
			currentCtrlPos =1;//only one possibility
			policyShown = false;
			changeOptionStr();
			optionButton1.setFrame(1);				
			repaintEnable=true;
			break;		
		case 2:
			
			// On the About view the middle label is blank, so the policy is turned on only from
			// the Help or Policy views.
			if(optStr[0].equals("AboutUs")){
				policyShown = true;
			}
			optionButton2.setFrame(1);				
			repaintEnable=true;
			break;		
		case 3:
				policyShown = false;
				close();
			break;
		
		default:
			break;
		}
		return repaintEnable;		
	}

	/**
	 * Images and sprites are released before the object in WhereIsMyFoodV20.mc is resumed and made
	 * the current displayable.
	 */
	private void close(){
		
		nullobject();
		WhereIsMyFoodV20.mc.resume();
		WhereIsMyFoodV20.mc.setDrawEnables();
		WhereIsMyFoodV20.display.setCurrent(WhereIsMyFoodV20.mc);
		
	}
	
/**
 * Only the touched button is highlighted here; the action is taken in pointerReleased.
 */
public void pointerPressed(int x, int y){
		
		boolean repaintEnable=false;

		if((x > button1X && x < button2X) && (y > buttonY1 && y < buttonY2)){			
			optionButton1.setFrame(1);
			repaintEnable=true;
		}else if((x > button2X && x < button3X) && (y > buttonY1 && y < buttonY2)){
			optionButton2.setFrame(1);
			repaintEnable=true;
		}else if((x > button3X && x < button3X+optionWidth) && (y > buttonY1 && y < buttonY2)){							
			optionButton3.setFrame(1);
			repaintEnable=true;			
		}

		if(repaintEnable){
			repaint();
		}

	}
	
public void pointerReleased(int x, int y){

		boolean repaintEnable =false;

		if(optionButton1.getFrame()==1){
			optionButton1.setFrame(0);
			repaintEnable = true;
		}
		if(optionButton2.getFrame()==1){
			optionButton2.setFrame(0);
			repaintEnable = true;
		}
		if(optionButton3.getFrame()==1){
			optionButton3.setFrame(0);
			repaintEnable = true;
		}
		// The action follows the release position, not the press position, so lifting the finger
		// over a different button triggers that one.
		if((x > button1X && x < button2X) && (y > buttonY1 && y < buttonY2)){			
			policyShown = false;
			changeOptionStr();
			
		}else if((x > button2X && x < button2X+optionWidth) && (y > buttonY1 && y < buttonY2)){
			if(optStr[0].equals("AboutUs")&&!policyShown){
				policyShown = true;
			}
			repaintEnable=true;
		}else if((x > button3X && x < button3X+optionWidth) && (y > buttonY1 && y < buttonY2)){							
				policyShown = false;
				close();	
				repaintEnable=false;
		}
		
		if(repaintEnable){
			repaint();
		}
	}

/**
 * Drops every reference to the images and sprites, plus the helpscreen field reached through
 * WhereIsMyFoodV20.mc; the null checks do not change the outcome.
 */
private void nullobject(){
	
	if(optionButton1!=null){
		optionButton1=null;
	}
	if(optionButton2!=null){
		optionButton2=null;
	}
	if(optionButton3!=null){
		optionButton3=null;
	}
	if(headerImage!=null){
		headerImage=null;
	}
	if(optionButtonImage!=null){
		optionButtonImage=null;
	}
	if(WhereIsMyFoodV20.mc.helpscreen!=null){
		WhereIsMyFoodV20.mc.helpscreen=null;
	}
	
}

	/**
	 * Back behaves like the right soft key: it clears policyShown and closes.
	 */
	public void commandAction(Command c, Displayable d) {
		
		if(platformString!=null && platformString.startsWith("Nokia501")){

		if(c==backCommand){
			policyShown=false;
			close();
	 	}
		}
		
	}
}
