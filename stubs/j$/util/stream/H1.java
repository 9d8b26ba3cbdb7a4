package j$.util.stream;

// long stream
interface H1 { Object[] toArray(); }
