/*
 * Prints the registered font families and reports whether each command-line name is installed.
 * Then it turns bold, italic and underline on and off, one at a time, starting from the default
 * font. After each step it prints the family, the size and each style flag. Each setter's result
 * is assigned back to font, so every step starts from the font the step before produced.
 */
import Swing.Style.URIFont;

import java.awt.Font;
import java.util.Arrays;

// Registers the DejaVu families, then derives the default font: java -cp target/classes example/URIFontExample.java [family ...]
public class URIFontExample
{
	public static void main (String[] args)
		throws Exception
	{
		URIFont.init();
		System.out.println("Available: " + Arrays.toString(URIFont.getAvailableFonts()));

		for (String fontFamily : args)
		{
			System.out.println("Installed \"" + fontFamily + "\": " + URIFont.isFontFamilyInstalled(fontFamily));
		}

		Font	font	= URIFont.getDefaultFont();

		print("Default", font);
		// Because of the assignment inside the call, the bold-off step still carries italic and
		// underline from the steps above.
		print("Bold on", font = URIFont.setFontBold(true, font));
		print("Italic on", font = URIFont.setFontItalic(true, font));
		print("Underline on", font = URIFont.setFontUnderline(true, font));
		print("Bold off", font = URIFont.setFontBold(false, font));
		print("Italic off", font = URIFont.setFontItalic(false, font));
		print("Underline off", font = URIFont.setFontUnderline(false, font));
	}

	private static void print (String step, Font font)
	{
		// The underline attribute value is printed next to the flag; the test shows it is -1 when
		// underline is off.
		System.out.println(step + ": " + font.getFamily() + " " + font.getSize()
							+ ", bold " + URIFont.isFontActive(Font.BOLD, font)
							+ ", italic " + URIFont.isFontActive(Font.ITALIC, font)
							+ ", underline " + URIFont.isUnderlineFontActive(font)
							+ " (" + URIFont.getUnderlineAttribute(font) + ")");
	}
}
