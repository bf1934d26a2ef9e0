/*
 * A log4j appender that adds itself to one class's logger in its constructor and keeps each
 * event's rendered message in arrival order, so tests can compare them.
 */
package es.upm.oeg.icij.entity.extractor;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/** Collects what one class logs from the moment it is created. */
public class CapturedLog extends AppenderSkeleton {

	public final List<String> messages = new ArrayList<String>();

	public CapturedLog(Class<?> type) {
		Logger.getLogger(type).addAppender(this);
	}

	@Override
	protected void append(LoggingEvent event) {
		messages.add(event.getRenderedMessage());
	}

	@Override
	public void close() {
	}

	@Override
	public boolean requiresLayout() {
		// Messages are taken already rendered, so no layout is needed.
		return false;
	}
}
