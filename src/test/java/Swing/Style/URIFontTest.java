/*
 * Tests URIFont against the local graphics environment. It checks that init registers every family
 * URIFont reports, and that the report is the six DejaVu families in enum order. It also checks
 * that the default font matches the URTypography defaults, and that bold, italic and underline
 * each switch on and off independently. The one-time setup takes a snapshot of the family names
 * before calling init. Every test then runs on the environment that init left behind.
 */
package Swing.Style;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import UR.Swing.Style.URTypography.FontFamily;
import UR.Swing.Style.URTypography.FontSize;
import UR.Swing.Style.URTypography.FontStyle;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.font.TextAttribute;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Run by surefire under src/test/resources/fonts.conf, a fontconfig that shows Java none of the six families
class URIFontTest
{
	/**
	 * Family names seen before init; the snapshot is set once and is only read afterwards.
	 */
	private static List<String>	familiesBeforeInit;

	@BeforeAll
	static void init ()
		throws Exception
	{
		// This runs before init, so the snapshot cannot already hold the families that init
		// registers; otherwise the absent-before check would fail.
		familiesBeforeInit	= Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
		URIFont.init();
	}

	@Test
	void initRegistersEachFamilyFromTheJar ()
	{
		List<String>	familiesAfterInit	= Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());

		for (String fontFamily : URIFont.getAvailableFonts())
		{
			// Each reported family must be absent before init and present after it, which shows
			// that init added it.
			assertFalse(familiesBeforeInit.contains(fontFamily), fontFamily);
			assertTrue(familiesAfterInit.contains(fontFamily), fontFamily);
		}
	}

	@Test
	void availableFontsAreTheSixFamilies ()
	{
		// The order matters here: the list is compared with the six named enum constants in
		// declaration order, and Default is left out.
		assertEquals(List.of(	FontFamily.DejaVuSans.label, FontFamily.DejaVuSansCondensed.label, FontFamily.DejaVuSansLight.label,
								FontFamily.DejaVuSansMono.label, FontFamily.DejaVuSerif.label, FontFamily.DejaVuSerifCondensed.label),
					 Arrays.asList(URIFont.getAvailableFonts()));
		assertTrue(URIFont.isFontFamilyInstalled("DejaVu Sans Mono"));
		assertFalse(URIFont.isFontFamilyInstalled("Arial"));
		assertFalse(URIFont.isFontFamilyInstalled(""));
	}

	@Test
	void defaultFontIsPlainDejaVuSans ()
	{
		Font	font	= URIFont.getDefaultFont();

		assertEquals("DejaVu Sans", font.getFamily());
		assertEquals(FontStyle.Default.label, font.getStyle());
		assertEquals(FontSize.Default.label, font.getSize());
	}

	@Test
	void boldAndItalicSwitchIndependently ()
	{
		// Bold is applied first and italic is applied to that result.
		Font	boldItalic	= URIFont.setFontItalic(true, URIFont.setFontBold(true, URIFont.getDefaultFont()));
		Font	italic		= URIFont.setFontBold(false, boldItalic);
		// italicBold reaches the same flags as boldItalic by the other order: italic is kept while
		// bold goes off and back on.
		Font	italicBold	= URIFont.setFontBold(true, italic);
		Font	bold		= URIFont.setFontItalic(false, italicBold);

		for (Font font : new Font[] {boldItalic, italicBold})
		{
			assertTrue(URIFont.isFontActive(Font.BOLD, font));
			assertTrue(URIFont.isFontActive(Font.ITALIC, font));
		}
		assertFalse(URIFont.isFontActive(Font.BOLD, italic));
		assertTrue(URIFont.isFontActive(Font.ITALIC, italic));
		assertTrue(URIFont.isFontActive(Font.BOLD, bold));
		assertFalse(URIFont.isFontActive(Font.ITALIC, bold));
	}

	@Test
	void underlineSwitchesOnAndOff ()
	{
		Font	underlined	= URIFont.setFontUnderline(true, URIFont.getDefaultFont());
		Font	plain		= URIFont.setFontUnderline(false, underlined);

		assertTrue(URIFont.isUnderlineFontActive(underlined));
		assertEquals(TextAttribute.UNDERLINE_LOW_ONE_PIXEL, URIFont.getUnderlineAttribute(underlined));
		assertFalse(URIFont.isUnderlineFontActive(plain));
		// With underline off, the getter returns -1 instead of an underline constant.
		assertEquals(-1, URIFont.getUnderlineAttribute(plain));
	}
}
