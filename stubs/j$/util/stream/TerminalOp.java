package j$.util.stream;

// terminal op
abstract class TerminalOp implements A2 {
    A2 sink() { return this; }
    Object get() { return null; }
}
