# Writes a library's R class (package pkg) holding only the symbols of its own R.txt (2nd file),
# with the values aapt gave them in the app's R.txt (1st file).
FNR == NR { key = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[key] = v; typ[key] = $1; next }
{ key = $2 " " $3; if (!(key in val) || seen[key]++) next; byType[$2] = byType[$2] key "\n" }
END {
  print "package " pkg ";\n\npublic final class R {"
  for (t in byType) {
    print "  public static final class " t " {"
    n = split(byType[t], keys, "\n")
    for (i = 1; i <= n; i++) {
      if (keys[i] == "") continue
      split(keys[i], kn, " ")
      if (typ[keys[i]] == "int[]") print "    public static final int[] " kn[2] " = " val[keys[i]] ";"
      else print "    public static final int " kn[2] " = " val[keys[i]] ";"
    }
    print "  }"
  }
  print "}"
}
