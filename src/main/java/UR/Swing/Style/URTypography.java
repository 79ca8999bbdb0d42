/*
 * Typography constants: the DejaVu family names, a default style and a default size. Each enum
 * keeps its value in a public final field named label.
 */
package UR.Swing.Style;

import java.awt.Font;

public class URTypography
{
	public enum FontFamily
	{
		DejaVuSans				("DejaVu Sans"),
		DejaVuSansCondensed		("DejaVu Sans Condensed"),
		DejaVuSansLight			("DejaVu Sans Light"),
		DejaVuSansMono			("DejaVu Sans Mono"),
		DejaVuSerif				("DejaVu Serif"),
		DejaVuSerifCondensed	("DejaVu Serif Condensed"),
		/**
		 * Default repeats the DejaVu Sans name, so its label equals DejaVuSans.label.
		 */
		Default					("DejaVu Sans");

		public final String	label;

		FontFamily (String label)
		{
			this.label	= label;
		}
	}

	public enum FontStyle
	{
		Default	(Font.PLAIN);

		public final int	label;

		FontStyle (int label)
		{
			this.label	= label;
		}
	}

	public enum FontSize
	{
		/**
		 * A point size; the test compares it with Font.getSize.
		 */
		Default	(12);

		public final int	label;

		FontSize (int label)
		{
			this.label	= label;
		}
	}
}
