import java.util.Hashtable;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import vAdEngine.VservManager;

/**
 * Sends ad requests for one MIDlet. A manager object is created for each request and is not kept
 * here.
 */
public class billBoardAd {
	
	MIDlet midlet;
	boolean SwitchToMenuScreen = false;
	boolean SwitchToPbScreen = false;
	
	public static Displayable vservDisplayable;

	public billBoardAd(MIDlet m) {
		midlet = m;
	}

	/**
	 * Each request builds a fresh settings table, and only showAt differs between the start, mid
	 * and exit ads.
	 */
	public void requestStartAd() {
		Hashtable vservConfigTableAd = new Hashtable();
		
		vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");	//account
		vservConfigTableAd.put("showAt", "start");		//ad showAt
		vservConfigTableAd.put("categoryId", "18" );		//category id 
		vservConfigTableAd.put("proceedTime", "5");		//auto skip after 5 seconds ... HAS TO BE IN QUOTES

		//create vservManager object
		new VservManager(midlet, vservConfigTableAd);
	}
	
	public void requestMidAd() {
		Hashtable vservConfigTableAd = new Hashtable();
		
		vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");	//account
		vservConfigTableAd.put("showAt", "mid");		//ad showAt
		vservConfigTableAd.put("categoryId", "18" );		//category id 
		vservConfigTableAd.put("proceedTime", "5");		//auto skip after 5 seconds ... HAS TO BE IN QUOTES

		//create vservManager object
		new VservManager(midlet, vservConfigTableAd);
	}
	
	public void requestExitAd() {
		Hashtable vservConfigTableAd = new Hashtable();
		// All settings are passed as strings, matching the start and mid requests.
		vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");
		vservConfigTableAd.put("categoryId", "18");
		vservConfigTableAd.put("showAt", "end");
		vservConfigTableAd.put("proceedTime", "5");
		new VservManager(midlet, vservConfigTableAd);
	}
}
