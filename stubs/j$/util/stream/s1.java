package j$.util.stream;

// double stream
interface s1 { Object[] toArray(); }
