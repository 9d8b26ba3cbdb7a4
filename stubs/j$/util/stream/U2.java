package j$.util.stream;

// shape
enum U2 { INT_VALUE, REFERENCE }
