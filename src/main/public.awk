# Writes values/public.xml from R.java, so that aapt gives each resource the id that R names,
# and makes each asset bundled from node_modules (its art is missing) an alias of a blank one.
BEGIN { print "<resources>" }
/static final class/ { type = $5 }
/static int/ {
  split($4, field, /[=;]/)
  name = field[1]
  if (type == "style") gsub(/_/, ".", name)
  printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, field[2]
  if (name ~ /^__node_modules_/) printf "  <item type=\"%s\" name=\"%s\">@%s/blank</item>\n", type, name, type
}
END { print "</resources>" }
