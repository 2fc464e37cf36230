package modules;

/** Stand-in for the library type of this name (outside code): no members are used. */
public interface ModuleInfo {}
