/*
 * Opens a classpath resource through a given class loader and throws an IOException naming the
 * path when the resource is absent.
 */
package IC_File;

import java.io.IOException;
import java.io.InputStream;

public class IC_File
{
	public static InputStream getResourceInputStream (ClassLoader classLoader, String resourcePath)
		throws IOException
	{
		InputStream	inputStream	= classLoader.getResourceAsStream(resourcePath);

		if (inputStream == null)
		{
			throw new IOException("Resource not found: " + resourcePath);
		}
		return inputStream;
	}
}
