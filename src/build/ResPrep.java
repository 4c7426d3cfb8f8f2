import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Does the part of AGP's resource merger that aapt needs before it can take many AAR res dirs at once.
 * Run with `java src/build/ResPrep.java ...` (JDK 11+ single-file launch, no compile step).
 *
 * prep APP_RES OUT_RENAMED DIR...   DIRs are exploded-AAR res dirs, highest priority first; a DIR written
 *                                    as iso:PATH is "old world" (support library): its layouts that clash
 *                                    with a layout of the other dirs are renamed sup_NAME (refs fixed).
 *   - <id name="x"/>  ->  <item type="id" name="x"/>           (aapt 1 does not know the shorthand)
 *   - an attr defined (format/enum/flag) in several dirs is kept only in the highest-priority one;
 *     lower ones become plain references                          (aapt: "already defined with incompatible format")
 *   - a declare-styleable declared in several dirs is merged into the highest-priority one
 * slimr GEN_DIR APP_PKG RENAMED OLD_PKGS PKG=R.TXT...
 *                                    writes GEN_DIR/PKG/R.java for each AAR package with only the symbols of its
 *                                    R.txt (as AGP does), values taken from the app's R.java; for old-world
 *                                    packages (OLD_PKGS, colon-separated) R.layout.NAME gets the value of sup_NAME.
 *                                    A symbol the merged resources lack (R.txt of another version of a dependency)
 *                                    gets 0, so no NoSuchFieldError at run time.
 */
public class ResPrep {
  static final String PREFIX = "sup_";

  public static void main(String[] a) throws Exception {
    if (a[0].equals("prep")) prep(Path.of(a[1]), Path.of(a[2]), Arrays.asList(a).subList(3, a.length));
    else if (a[0].equals("slimr")) slimR(Path.of(a[1]), a[2], Path.of(a[3]), a[4], Arrays.asList(a).subList(5, a.length));
    else throw new IllegalArgumentException(a[0]);
  }

  static final class Doc { Path path; Document doc; boolean changed; boolean readOnly; }

  static List<Doc> valuesDocs(Path res, boolean readOnly) throws Exception {
    List<Doc> out = new ArrayList<>();
    if (!Files.isDirectory(res)) return out;
    File[] dirs = res.toFile().listFiles(f -> f.isDirectory() && (f.getName().equals("values") || f.getName().startsWith("values-")));
    if (dirs == null) return out;
    Arrays.sort(dirs);
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    for (File d : dirs) {
      File[] xs = d.listFiles(x -> x.getName().endsWith(".xml"));
      if (xs == null) continue;
      Arrays.sort(xs);
      for (File x : xs) {
        Doc doc = new Doc();
        doc.path = x.toPath();
        doc.doc = f.newDocumentBuilder().parse(x);
        doc.readOnly = readOnly;
        out.add(doc);
      }
    }
    return out;
  }

  static List<Element> children(Element e, String tag) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) l.add((Element) n);
    return l;
  }

  static boolean isDefinition(Element attr) {
    return attr.hasAttribute("format") || !children(attr, "enum").isEmpty() || !children(attr, "flag").isEmpty();
  }

  static void makeReference(Element attr) {
    attr.removeAttribute("format");
    while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
  }

  static void prep(Path appRes, Path renamedOut, List<String> dirArgs) throws Exception {
    List<Path> dirs = new ArrayList<>();
    Set<Path> iso = new HashSet<>();
    for (String s : dirArgs) {
      Path p = Path.of(s.startsWith("iso:") ? s.substring(4) : s);
      dirs.add(p);
      if (s.startsWith("iso:")) iso.add(p);
    }
    List<List<Doc>> all = new ArrayList<>();
    all.add(valuesDocs(appRes, true));
    for (Path d : dirs) all.add(valuesDocs(d, false));

    Set<String> attrDefined = new HashSet<>();
    Map<String, Element> styleables = new HashMap<>();
    Map<Element, Doc> owner = new HashMap<>();
    int idFixes = 0, attrDrops = 0, styleMerges = 0;
    for (List<Doc> docs : all) {
      Set<String> definedHere = new HashSet<>();
      for (Doc d : docs) {
        Element root = d.doc.getDocumentElement();
        for (Element e : children(root, null)) {
          if (!d.readOnly && e.getTagName().equals("id") && !e.hasChildNodes()) {   // <id name=x/> -> <item type=id>
            Element item = d.doc.createElement("item");
            item.setAttribute("type", "id");
            item.setAttribute("name", e.getAttribute("name"));
            root.replaceChild(item, e);
            d.changed = true; idFixes++;
          } else if (e.getTagName().equals("attr")) {        // at top level a bare <attr name=x/> declares x too
            String n = e.getAttribute("name");
            if (n.startsWith("android:")) continue;
            if (attrDefined.contains(n) && !d.readOnly) { root.removeChild(e); d.changed = true; attrDrops++; }
            else definedHere.add(n);
          } else if (e.getTagName().equals("declare-styleable")) {
            String sn = e.getAttribute("name");
            Element high = styleables.get(sn);
            for (Element at : children(e, "attr")) {
              String n = at.getAttribute("name");
              if (isDefinition(at) && n.startsWith("android:") && !d.readOnly) { makeReference(at); d.changed = true; }   // aapt 1: framework attrs can't be redefined
              if (isDefinition(at) && !n.startsWith("android:")) {
                if (attrDefined.contains(n) && !d.readOnly) { makeReference(at); d.changed = true; attrDrops++; }
                else definedHere.add(n);
              }
            }
            if (high == null) { styleables.put(sn, e); owner.put(e, d); continue; }
            if (d.readOnly) continue;
            // merge this lower-priority declaration into the higher one, then drop it
            Set<String> have = new HashSet<>();
            for (Element at : children(high, "attr")) have.add(at.getAttribute("name"));
            Doc hd = owner.get(high);
            for (Element at : children(e, "attr")) {
              String n = at.getAttribute("name");
              if (isDefinition(at)) {                      // keep the definition, at top level
                Element def = (Element) at.cloneNode(true);
                root.insertBefore(def, e);
              }
              if (!have.contains(n)) {
                if (hd.readOnly) { System.err.println("ResPrep: cannot add " + n + " to app styleable " + sn); continue; }
                Element ref = hd.doc.createElement("attr");
                ref.setAttribute("name", n);
                high.appendChild(ref);
                hd.changed = true;
                have.add(n);
              }
            }
            root.removeChild(e);
            d.changed = true; styleMerges++;
          }
        }
      }
      attrDefined.addAll(definedHere);
    }
    for (List<Doc> docs : all) for (Doc d : docs) if (d.changed) write(d);

    // aapt 1 reads a layout's attributes in order: an @id/ used before its @+id/ (e.g. checkedButton) is unknown to it
    for (Path d : dirs) {
      File[] sub = d.toFile().listFiles(f -> f.isDirectory() && f.getName().startsWith("layout"));
      if (sub == null) continue;
      for (File sd : sub) for (File x : sd.listFiles(x -> x.getName().endsWith(".xml"))) {
        String s = Files.readString(x.toPath(), StandardCharsets.UTF_8);
        if (s.contains("\"@id/")) Files.writeString(x.toPath(), s.replace("\"@id/", "\"@+id/"), StandardCharsets.UTF_8);
      }
    }

    // old world: rename clashing layouts of iso dirs
    Set<String> otherLayouts = new HashSet<>(layoutNames(appRes));
    for (Path d : dirs) if (!iso.contains(d)) otherLayouts.addAll(layoutNames(d));
    Set<String> renamed = new LinkedHashSet<>();
    for (Path d : iso) for (String n : layoutNames(d)) {
      if (otherLayouts.contains(n)) renamed.add(n);                                   // first run
      else if (n.startsWith(PREFIX) && otherLayouts.contains(n.substring(PREFIX.length())))
        renamed.add(n.substring(PREFIX.length()));                                   // re-run: already renamed
    }
    Pattern ref = Pattern.compile("@layout/([A-Za-z0-9_.]+)");
    for (Path d : iso) {
      File[] sub = d.toFile().listFiles(File::isDirectory);
      if (sub == null) continue;
      for (File sd : sub) {
        File[] xs = sd.listFiles(x -> x.getName().endsWith(".xml"));
        if (xs == null) continue;
        for (File x : xs) {
          String s = Files.readString(x.toPath(), StandardCharsets.UTF_8);
          Matcher m = ref.matcher(s);
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, renamed.contains(m.group(1)) ? "@layout/" + PREFIX + m.group(1) : m.group());
          m.appendTail(sb);
          String t = sb.toString();
          String base = x.getName().substring(0, x.getName().length() - 4);
          Path target = x.toPath();
          if (sd.getName().startsWith("layout") && renamed.contains(base)) {
            target = x.toPath().resolveSibling(PREFIX + x.getName());
            Files.delete(x.toPath());
          }
          if (!t.equals(s) || !target.equals(x.toPath())) Files.writeString(target, t, StandardCharsets.UTF_8);
        }
      }
    }
    Files.write(renamedOut, renamed);
    System.out.println("ResPrep: " + idFixes + " <id> fixed, " + attrDrops + " duplicate attr definitions dropped, "
        + styleMerges + " styleables merged, " + renamed.size() + " old-world layouts renamed " + PREFIX + "*");
  }

  static Set<String> layoutNames(Path res) {
    Set<String> s = new HashSet<>();
    File[] sub = res.toFile().listFiles(f -> f.isDirectory() && (f.getName().equals("layout") || f.getName().startsWith("layout-")));
    if (sub == null) return s;
    for (File sd : sub) {
      File[] xs = sd.listFiles(x -> x.getName().endsWith(".xml"));
      if (xs != null) for (File x : xs) s.add(x.getName().substring(0, x.getName().length() - 4));
    }
    return s;
  }

  static void write(Doc d) throws Exception {
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    t.transform(new DOMSource(d.doc), new StreamResult(d.path.toFile()));
  }

  static void slimR(Path gen, String appPkg, Path renamedFile, String oldPkgs, List<String> pkgTxt) throws Exception {
    Set<String> renamed = new HashSet<>(Files.readAllLines(renamedFile));
    Set<String> old = new HashSet<>(Arrays.asList(oldPkgs.split(":")));
    // values of the app's full R.java: "type name" -> value text (int literal or array body)
    Map<String, String> val = new HashMap<>();
    Pattern cls = Pattern.compile("^\\s*public static final class ([a-z]+) \\{");
    Pattern intF = Pattern.compile("^\\s*public static final int ([A-Za-z0-9_]+)\\s*=\\s*([^;]+);");
    Pattern arrF = Pattern.compile("^\\s*public static final int\\[\\] ([A-Za-z0-9_]+)\\s*=\\s*\\{(.*)$");
    String type = null, arrName = null;
    StringBuilder arr = null;
    for (String line : Files.readAllLines(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"))) {
      if (arr != null) {
        int end = line.indexOf("};");
        arr.append(end >= 0 ? line.substring(0, end) : line);
        if (end >= 0) { val.put("styleable[] " + arrName, arr.toString().replaceAll("\\s+", " ").trim()); arr = null; }
        continue;
      }
      Matcher m;
      if ((m = cls.matcher(line)).find()) type = m.group(1);
      else if ((m = arrF.matcher(line)).find()) {
        arrName = m.group(1); String rest = m.group(2);
        if (rest.contains("};")) val.put("styleable[] " + arrName, rest.substring(0, rest.indexOf("};")).trim());
        else arr = new StringBuilder(rest);
      } else if ((m = intF.matcher(line)).find()) val.put(type + " " + m.group(1), m.group(2).trim());
    }
    // symbols per package (several AARs can share one package)
    Map<String, Map<String, Set<String>>> syms = new LinkedHashMap<>();
    for (String pt : pkgTxt) {
      int eq = pt.indexOf('=');
      String pkg = pt.substring(0, eq);
      Map<String, Set<String>> byType = syms.computeIfAbsent(pkg, k -> new java.util.TreeMap<>());
      for (String line : Files.readAllLines(Path.of(pt.substring(eq + 1)))) {
        String[] f = line.trim().split("\\s+");          // "int attr name 0x0" | "int[] styleable Name { ... }"
        if (f.length < 3) continue;
        byType.computeIfAbsent(f[1], k -> new java.util.TreeSet<>()).add((f[0].equals("int[]") ? "[]" : "") + f[2]);
      }
    }
    int missing = 0, files = 0;
    for (var e : syms.entrySet()) {
      String pkg = e.getKey();
      StringBuilder sb = new StringBuilder("/* generated by ResPrep slimr from the app R and the AAR's R.txt */\npackage ")
          .append(pkg).append(";\n\npublic final class R {\n");
      for (var te : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(te.getKey()).append(" {\n");
        for (String n : te.getValue()) {
          boolean isArr = n.startsWith("[]");
          String name = isArr ? n.substring(2) : n;
          String key = isArr ? "styleable[] " + name : te.getKey() + " " + name;
          if (!isArr && te.getKey().equals("layout") && old.contains(pkg) && renamed.contains(name)) key = "layout " + PREFIX + name;
          String v = val.get(key);
          if (v == null) { missing++; v = isArr ? "" : "0"; }   // a symbol of another version of a dependency: kept, with no resource
          sb.append(isArr ? "    public static final int[] " + name + " = { " + v + " };\n"
                          : "    public static final int " + name + " = " + v + ";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
      files++;
    }
    System.out.println("ResPrep: " + files + " library R classes written from R.txt, " + missing + " symbols without a resource (0)");
  }
}
