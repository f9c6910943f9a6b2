package app.printing;

import app.output.OutputPrinter;

/** The default output layout. */
public class DefaultPrinter implements OutputPrinter {
}
