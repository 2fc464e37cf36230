package provider;

/** Stand-in for the library type of this name (outside code): a marker, no members used. */
public interface ServiceProvider {}
