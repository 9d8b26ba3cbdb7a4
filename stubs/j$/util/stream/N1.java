package j$.util.stream;

// match kind
enum N1 { ALL, ANY, NONE }
