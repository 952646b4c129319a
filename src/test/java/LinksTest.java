/*
 * Taps the four link icons on the menu and compares the addresses in Phone.requests with the
 * menu's four URL fields. Sets are compared, so the order in which the requests arrive does not
 * matter. Waiting for exactly four requests means each tap made one.
 */
import static org.junit.Assert.assertEquals;
import static java.util.Arrays.asList;

import java.util.HashSet;

import org.junit.Test;

/** The Facebook, More games, YouTube and Twitter icons open their addresses. */
public class LinksTest extends Phone {

    @Test
    public void iconsOpenTheirAddresses() {
        MenuCanvas menu = start(240, 320);
        tapMenu(menu, "fbX", "fbY", "fbW", "fbH");
        tapMenu(menu, "moreX", "moreY", "moreW", "moreH");
        tapMenu(menu, "youX", "youY", "youW", "youH");
        tapMenu(menu, "twitterX", "twitterY", "twitterW", "twitterH");
        waitUntil("four requests", () -> requests.size() == 4);
        assertEquals(new HashSet<String>(asList(menu.FBurl, menu.moreurl, menu.youtubeurl, menu.twitterurl)), new HashSet<String>(requests));
    }
}
