/*
 * Registers bundled DejaVu TrueType files with the local graphics environment for each of six
 * families the system lacks, then records those six family labels as the available set. It also
 * derives copies of a font with bold, italic or underline switched on or off, and reports whether
 * those flags are set. init must run first: until it completes, getAvailableFonts returns null and
 * isFontFamilyInstalled throws a NullPointerException when it iterates the unset array.
 */
package Swing.Style;

import IC_File.IC_File;

import UR.Swing.Style.URTypography.FontFamily;
import UR.Swing.Style.URTypography.FontSize;
import UR.Swing.Style.URTypography.FontStyle;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.GraphicsEnvironment;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class URIFont
{
	/**
	 * Set only at the end of init, and only if every needed font loaded; it always holds the same
	 * six labels, whether each family was preinstalled or loaded from the jar.
	 */
	private static String[]	availableFontFamilies;

	public static void init ()
		throws FontFormatException,
			   IOException
	{
		GraphicsEnvironment	ge						= GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Snapshot taken once before any registration, so fonts registered below do not change
		// which families the later checks see as missing.
		List<String>	   	fontFamilies 			= Arrays.asList(ge.getAvailableFontFamilyNames());
		ArrayList<String>	allInstalledFontFamilies	= new ArrayList<String>();

		// DejaVuSans
		// ====================
		if (!fontFamilies.contains(FontFamily.DejaVuSans.label))
		{
			// DejaVuSans not preinstalled, let's load it from the jar
			try
			{
				// Each file is read from the class path as a stream, turned into a Font and added
				// to the environment so it can be found by family name; registerFont returns false
				// rather than failing if a font of that name already exists.
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSans.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSans-Bold.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSans-BoldOblique.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSans-Oblique.ttf")));
			}
			catch (FontFormatException e)
			{
				// Both exception types propagate unchanged, so a missing or unreadable resource
				// stops init partway and leaves availableFontFamilies as it was before the call.
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
		}

		// DejaVuSansCondensed
		// ====================
		if (!fontFamilies.contains(FontFamily.DejaVuSansCondensed.label))
		{
			// DejaVuSansCondensed not preinstalled, let's load it from the jar
			try
			{
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSansCondensed.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSansCondensed-Bold.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSansCondensed-BoldOblique.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSansCondensed-Oblique.ttf")));
			}
			catch (FontFormatException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
		}

		// DejaVuSansLight
		// ===============
		if (!fontFamilies.contains(FontFamily.DejaVuSansLight.label))
		{
			// DejaVuSansLight not preinstalled, let's load it from the jar
			try
			{
				// This family is served by a single ExtraLight file, with no bold or oblique
				// variants.
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSans-ExtraLight.ttf")));
			}
			catch (FontFormatException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
		}

		// DejaVuSansMono
		// ====================
		if (!fontFamilies.contains(FontFamily.DejaVuSansMono.label))
		{
			// DejaVuSansMono not preinstalled, let's load it from the jar
			try
			{
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSansMono.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSansMono-Bold.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSansMono-BoldOblique.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSansMono-Oblique.ttf")));
			}
			catch (FontFormatException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
		}

		// DejaVuSerif
		// ====================
		if (!fontFamilies.contains(FontFamily.DejaVuSerif.label))
		{
			// DejaVuSerif not preinstalled, let's load it from the jar
			try
			{
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSerif.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSerif-Bold.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSerif-BoldItalic.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSerif-Italic.ttf")));
			}
			catch (FontFormatException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
		}

		// DejaVuSerifCondensed
		// ====================
		if (!fontFamilies.contains(FontFamily.DejaVuSerifCondensed.label))
		{
			// DejaVuSerifCondensed not preinstalled, let's load it from the jar
			try
			{
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSerifCondensed.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSerifCondensed-Bold.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSerifCondensed-BoldItalic.ttf")));
				
				ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, 
												IC_File.getResourceInputStream(	URIFont.class.getClassLoader(),
																				"URFonts/DejaVuSerifCondensed-Italic.ttf")));
			}
			catch (FontFormatException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
		}

		// These labels are added without checking whether registration took place, so the list
		// order and count are fixed rather than reflecting what the system had.
		allInstalledFontFamilies.add(FontFamily.DejaVuSans.label);
		allInstalledFontFamilies.add(FontFamily.DejaVuSansCondensed.label);
		allInstalledFontFamilies.add(FontFamily.DejaVuSansLight.label);
		allInstalledFontFamilies.add(FontFamily.DejaVuSansMono.label);
		allInstalledFontFamilies.add(FontFamily.DejaVuSerif.label);
		allInstalledFontFamilies.add(FontFamily.DejaVuSerifCondensed.label);
		availableFontFamilies = allInstalledFontFamilies.toArray(new String[0]);
	}

	public static String[] getAvailableFonts ()
	{
		// Returns the field itself, not a copy, so a caller that writes into the array also
		// changes what isFontFamilyInstalled matches against.
		return availableFontFamilies;
	}

	public static boolean isFontFamilyInstalled (String fontFamily)
	{
		boolean	bInstalled	= false;

		// Linear, case-sensitive comparison against the six recorded labels; it says nothing about
		// other families the system may have installed.
		for (String fontFamily_i : availableFontFamilies)
		{
			if (fontFamily_i.equals(fontFamily))
			{
				bInstalled	= true;

				break;
			}
		}

		return bInstalled;
	}

	public static Font getDefaultFont ()
	{
		// The Font constructor takes a family name, style bits and a point size, in that order;
		// the three Default labels fill those slots.
		return new Font(FontFamily.Default.label, FontStyle.Default.label, FontSize.Default.label);
	}

	public static Font setFontUnderline (boolean bUnderline, Font font)
	{
		Map<TextAttribute, Integer>	fontAttributes	= new HashMap<TextAttribute, Integer>();

		if (bUnderline)
		{
			// UNDERLINE_LOW_ONE_PIXEL has the value 1, which getUnderlineAttribute returns later
			// and isUnderlineFontActive counts as active because 1 > -1.
			fontAttributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_LOW_ONE_PIXEL);
		}
		else
		{
			// -1 is the attribute's value for no underline. It is put explicitly rather than left
			// out so that an underline already on the font is overwritten when the map is merged.
			fontAttributes.put(TextAttribute.UNDERLINE, -1);
		}
			
		// deriveFont(Map) keeps the font's other attributes and replaces only the underline entry.
		return font.deriveFont(fontAttributes);
	}

	public static Font setFontBold (boolean bBold, Font font)
	{
		int	fontStyle	= font.getStyle();

		// Bit operations keep the other style flag intact: with BOLD = 1 and ITALIC = 2, a bold
		// italic style of 3 becomes 3 & ~1 = 2 when bold is turned off, and 2 | 1 = 3 when it is
		// turned back on.
		fontStyle	= bBold
						? fontStyle | Font.BOLD
						: fontStyle & ~Font.BOLD;

		// The argument is an int, so deriveFont(int style) is chosen; passing a float would select
		// the size overload instead.
		return font.deriveFont(fontStyle);
	}

	public static Font setFontItalic (boolean bItalic, Font font)
	{
		int	fontStyle	= font.getStyle();

		fontStyle	= bItalic
						? fontStyle | Font.ITALIC
						: fontStyle & ~Font.ITALIC;

		return font.deriveFont(fontStyle);
	}

	public static boolean isFontActive(int fontStyle, Font font)
	{
		// fontStyle is a bit mask; for example, style 3 tested with ITALIC gives 3 & 2 = 2, which
		// is true. Passing Font.PLAIN (0) always yields false, even for a plain font.
		if ((font.getStyle() & fontStyle) > 0)
		{
			return true;
		}
		return false;
	}

	public static int getUnderlineAttribute (Font font)
	{
		Map<TextAttribute, ?>	fontAttributes	= font.getAttributes();

		// get returns null when the font has no underline attribute; instanceof is false for null,
		// so that case falls through to -1, just like an explicit "off".
		Object	underlineValue	= fontAttributes.get(TextAttribute.UNDERLINE);

		if (underlineValue instanceof Integer)
		{
			return (Integer)underlineValue;
		}
		return -1;
	}

	public static boolean isUnderlineFontActive (Font font)
	{
		if (getUnderlineAttribute(font) > -1)
		{
			return true;
		}
		return false;
	}
}
