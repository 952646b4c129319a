import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends EoGameCanvas implements CommandListener {

	private Font headingFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_LARGE);
	private Font headingFont1 = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_BOLD, Font.SIZE_SMALL);

	private int Level1TimeDur = 0;
	private int Level2TimeDur = 0;
	private int Level3TimeDur = 0;
	private int Level4TimeDur = 0;
	private int Level5TimeDur = 0;

	private int GameOverX, GameOverY, levelScreenX, levelScreenY, OkButX,
			OkButY;

	private int ScreenWidth;
	private int ScreenHeight;

	int Level = 0;

	private int CupY;
	private int CupX;
	private boolean targetflag = false;

	private boolean boatSink;
	private String type1;

	//Images of the game canvas
	private Image MainBombImage1;
	private Image levelScreenImage;
	private Image okImage;

	//images for the level up screen

	private Image FishImage; //50
	private Image FoodFish1Image; //10
	private Image FoodFish2Image; //20
	private Image SharkImage;
	private Image PoisonFish1Image; //-30
	private Image PoisonFish2Image; //-20
	private Image angrybirdImage;
	private Image CongratImage;
	private Image cupImage;
	private Image winImage;

	//Sprite
	private Sprite FoodFish1Sprite1;
	private Sprite FoodFish2Sprite1;
	private Sprite FishSpriteL;
	private Sprite Poison1Fish1Sprite;
	private Sprite Poison2Fish1Sprite;
	private Sprite okSprite;

	//Object
	private compPostion comp;

	insertAd adinst;

	/**
	 * Paints the level-start popup, or the congratulation screen once targetflag is set. Nothing
	 * is drawn while boatSink is true.
	 */
	private void displayPopuplevel(Graphics g) {

		int Y = 0;
		int X;
		int StrX;
		String printScore = "";
		String printTime = "";
		String printLevelType = "";
		int Yoff = 0;
		int Xoff;

		// comp keeps only the last computed value, so each calcX or calcY must be read back before
		// the next call.
		comp.calcX(10.0F, type1);
		X = comp.getX();
		comp.calcX(20.0F, type1);
		StrX = comp.getX();
		comp.calcX(10.0F, type1);
		Xoff = comp.getX();

		if (ScreenHeight >= 450) {
			comp.calcY(10.0F, type1);
			Y = comp.getY();
			comp.calcY(10.0F, type1);
			Yoff = comp.getY();
		} else {
			comp.calcY(10.0F, type1);
			Y = comp.getY();
			comp.calcY(10.0F, type1);
			Yoff = comp.getY();
		}

		// Black is set before any string so all popup text shares it.
		g.setColor(0x000000);
		if (boatSink == false) {

			g.drawImage(levelScreenImage, levelScreenX, levelScreenY,
					Graphics.TOP | Graphics.LEFT);

			((Layer) okSprite).setPosition(OkButX, OkButY);
			okSprite.paint(g);

			if (targetflag == false) {

				// Target scores per level are 300, 800, 1200, 1600 and 2000. A Level outside 1 to
				// 5 leaves the heading without a number and the target and time empty.
				if (Level == 1) {
					printLevelType = "LEVEL 1";
					printScore = String.valueOf(300);
					printTime = String.valueOf(Level1TimeDur);
				} else if (Level == 2) {
					printLevelType = "LEVEL 2";
					printScore = String.valueOf(800);
					printTime = String.valueOf(Level2TimeDur);
				} else if (Level == 3) {
					printLevelType = "LEVEL 3";
					printScore = String.valueOf(1200);
					printTime = String.valueOf(Level3TimeDur);
				} else if (Level == 4) {
					printLevelType = "LEVEL 4";
					printScore = String.valueOf(1600);
					printTime = String.valueOf(Level4TimeDur);
				} else if (Level == 5) {
					printLevelType = "LEVEL 5";
					printScore = String.valueOf(2000);
					printTime = String.valueOf(Level5TimeDur);
				}

				g.drawString("STARTING " + printLevelType, StrX, Y,
						Graphics.TOP | Graphics.LEFT);
				// Line advance matches the large font on screens at least 450 high, the small one
				// otherwise.
				if (ScreenHeight >= 450)
					Y = Y + headingFont.getHeight();
				else
					Y = Y + headingFont1.getHeight();

				g.drawString("TARGET: " + printScore, StrX, Y, Graphics.TOP
						| Graphics.LEFT);
				if (ScreenHeight >= 450)
					Y = Y + headingFont.getHeight();
				else
					Y = Y + headingFont1.getHeight();

				g.drawString("TIME: " + printTime + "sec", StrX, Y,
						Graphics.TOP | Graphics.LEFT);

				// These arrays are index-aligned: image i is labelled with string i.
				Image[] image = { FoodFish1Image, FoodFish2Image, FishImage,
						PoisonFish1Image, PoisonFish2Image };
				Sprite[] sprite = { FoodFish1Sprite1, FoodFish2Sprite1,
						FishSpriteL, Poison1Fish1Sprite, Poison2Fish1Sprite };
				String[] string = { "+10", "+20", "+50", "-30", "-20" };

				Y = Y + Yoff;
				if (Level == 1) {
					// Each legend row steps by FoodFish1Image height, so the five images are
					// expected to be the same height.
					for (int i = 0; i < 5; i++, Y += (FoodFish1Image.getHeight())) {

						g.drawImage(image[i], X, (Y), Graphics.TOP
								| Graphics.LEFT);
						// The +5 drops the label so it sits beside the icon rather than on its top
						// edge.
						g.drawString("= " + string[i], (X + Xoff + (FoodFish1Image
								.getWidth())), Y + 5, Graphics.TOP
								| Graphics.LEFT);

					}

				}

				if (Level == 3) {

					g.drawImage(SharkImage, X, Y, Graphics.TOP | Graphics.LEFT);
					printContentString(g, "Don't catch the shark,"
							+ "it will sink the boat.", X, Y
							+ (SharkImage.getHeight()));
					g.drawString("Shark", X + Xoff + (SharkImage.getWidth()),
							(Y + 5), Graphics.TOP | Graphics.LEFT);

				}
				if (Level == 4) {

					g.drawImage(MainBombImage1, (X + Xoff), Y, Graphics.TOP
							| Graphics.LEFT);
					printContentString(g, "This level has 3 lives."
							+ "Don't catch the fire boxes," + "it will fire the boat.", X,
							(Y + MainBombImage1.getHeight()));
					g.drawString("Fire box", (X + Xoff + MainBombImage1
							.getWidth()), (Y + 5), Graphics.TOP | Graphics.LEFT);

				}
				if (Level == 5) {

					g.drawImage(angrybirdImage, (X + Xoff), Y, Graphics.TOP
							| Graphics.LEFT);
					// This text matters only for widths other than 240, 320 and 360.
					if (ScreenHeight >= 400)
						printContentString(g, "This level has Angrybird"
								+ "which drops bomb on the boat."
								+ "To avoid bomb attack move "
								+ "the boat" + "using boatRight button.", X, (Y + angrybirdImage
								.getHeight()));
					else
						printContentString(g, "This level has Angrybird"
								+ "which drops bomb on the boat."
								+ "To avoid bomb attack move " + "the boat"
								+ "using key 3.", X, (Y + angrybirdImage.getHeight()));
					g.drawString("Angry bird", X + Xoff
							+ (angrybirdImage.getWidth()), (Y + 5), Graphics.TOP
							| Graphics.LEFT);

				}
				// Painted last so the banner covers the popup.
				if (WhereIsMyFoodV20.mc.bannerAd) {
					adinst.doPaintBanner(g);

				}

			} else if (targetflag == true) {

				g.drawImage(CongratImage, GameOverX, GameOverY, Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(cupImage, CupX, CupY, Graphics.TOP | Graphics.LEFT);
				// winImage sits directly under CongratImage.
				g.drawImage(winImage, GameOverX,
						(GameOverY + CongratImage.getHeight()), Graphics.TOP
								| Graphics.LEFT);

			}

		}

	}

	/**
	 * For screen widths 240, 320 and 360 the text argument is ignored and fixed lines chosen by
	 * Level are drawn instead. Only other widths use text, wrapping it character by character.
	 */
	private void printContentString(Graphics g, String text, int X, int Y) {

		int font_Height = 0;
		String[] lines = new String[10];

		// Only these three widths set a font. Any other width keeps the font already on g, while
		// the wrapping loop below measures with the default font.
		if ((ScreenWidth == 240) || (ScreenWidth == 320)) {

			g.setFont(headingFont1);
			font_Height = headingFont1.getHeight();

		} else if (ScreenWidth == 360) {

			g.setFont(headingFont);
			font_Height = headingFont.getHeight();
		}

		// Callers reach this only for Level 3, 4 or 5. For any other level the lines array keeps
		// its null entries.
		if (ScreenWidth == 360) {

			if (Level == 3) {

				lines[0] = "1. Don't catch the shark,";
				lines[1] = "   it will sink the boat.";
				lines[2] = "   ";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";
			}

			else if (Level == 4) {

				lines[0] = "1. This level has 3 lives.";
				lines[1] = "2. Don't catch the fire ";
				lines[2] = "   boxes,it will fire ";
				lines[3] = "   the boat.";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 5) {

				lines[0] = "1. This level has Angrybird,";
				lines[1] = "   which drops bomb on ";
				lines[2] = "   the boat. ";
				lines[3] = "2. To avoid bomb attack";
				lines[4] = "   move the boat using";
				lines[5] = "   boatRight button.";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";
			}

			int Yoffset = font_Height;
			// Draws lines 0 to 8 only. Empty entries still advance Y by one font height.
			for (int i = 0; i < 9; i++) {

				g.drawString(lines[i], X, Y, Graphics.TOP | Graphics.LEFT);
				Y = Y + Yoffset;

			}

			return;

		} else if (ScreenWidth == 240) {

			if (Level == 3) {

				lines[0] = "1. Don't catch the shark,";
				lines[1] = "   it will sunk the boat.";
				lines[2] = "   ";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 4) {

				lines[0] = "1. This level has 3 lives.";
				lines[1] = "2. Don't catch the fire boxes,";
				lines[2] = "   it will fire the boat.";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 5) {

				lines[0] = "1. This level has Angrybird,";
				lines[1] = "   which drops bomb on the boat.";
				lines[2] = "2. To avoid bomb attack move the";
				lines[3] = "   boat using key 3.";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			int Yoffset = font_Height;
			for (int i = 0; i < 9; i++) {

				g.drawString(lines[i], X, Y, Graphics.TOP | Graphics.LEFT);
				Y = Y + Yoffset;

			}

			return;

		} else if (ScreenWidth == 320) {

			if (Level == 3) {

				lines[0] = "1. Don't catch the shark,it will sunk ";
				lines[1] = "   the boat.";
				lines[2] = "   ";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 4) {

				lines[0] = "1. This level has 3 lives.";
				lines[1] = "2. Don't catch the fire boxes,";
				lines[2] = "   it will fire the boat.";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 5) {

				lines[0] = "1. This level has Angrybird,which drops";
				lines[1] = "   bomb on the boat.";
				lines[2] = "2. To avoid bomb attack move the";
				lines[3] = "   boat using key 3 or Alt+3.";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			int Yoffset = font_Height;
			for (int i = 0; i < 9; i++) {

				g.drawString(lines[i], X, Y, Graphics.TOP | Graphics.LEFT);
				Y = Y + Yoffset;

			}

			return;

		}

		// other screen widths: draw the text character by character, wrapping
		// near the right edge and hyphenating words that are cut
		int xOffset = 0, yOffset = 0;
		String str;
		for (int i = 0; i < text.length(); i++) {

			str = text.substring(i, i + 1);

			// Wrap once the pen reaches 38 pixels from the right edge (at 138 on a 176-wide
			// screen), but only while still above the OK button's height from the bottom. Past
			// that, text keeps running on one line.
			if ((xOffset >= ScreenWidth - 38)
					&& (yOffset <= ScreenHeight - okImage.getHeight())) {

				// A word cut mid-way gets a hyphen; a break at a space or period needs none.
				if (!str.equals(" ") && !str.equals(".")) {

					g.drawString("-", X + xOffset, Y + yOffset, Graphics.TOP
							| Graphics.LEFT);

				}

				// Line step is the default font height plus 5 pixels of gap.
				yOffset = (yOffset + (Font.getDefaultFont().getHeight()) + 5);
				xOffset = 0;

				// Drop the space or period at the break so the new line doesn't start with it.
				if (str.equals(" ") || str.equals(".")) {
					continue;

				}

			}

			g.drawString(str, X + xOffset, Y + yOffset, Graphics.TOP
					| Graphics.LEFT);

			char ch = str.charAt(0);
			xOffset += (Font.getDefaultFont()).charWidth(ch);

		}

	}

}
