/*
 * Wraps one shared java.util.logging logger that starts at FINEST, with a switch that turns it off
 * and later restores its earlier level.
 */
package utility.adc.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ILogger
{
	private static final Logger logger = Logger.getLogger("ADC_LOGGER");
	
	static 
	{
		logger.setLevel(Level.FINEST);
	}

	private static Level prevLevel;
	private static boolean silenced;
	
	static
	{
		prevLevel = logger.getLevel();
	}

	/**
	 * true saves the current level, only on the first call while silenced, then sets OFF; false
	 * restores the saved level.
	 */
	public static void setActive(boolean flag)
	{
		if(flag)
		{
			if(!silenced)
				prevLevel = logger.getLevel();
			silenced = true;
			logger.setLevel(Level.OFF);
		}
		else
		{
			logger.setLevel(prevLevel);
			silenced = false;
		}
	}
	
	public static void setLevel(Level level)
	{
		logger.setLevel(level);
	}

	public static void logInfo(String msg)
	{
		logger.log(Level.INFO, msg);
	}
}
