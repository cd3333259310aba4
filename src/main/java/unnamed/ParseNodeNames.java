/*
 * A table of parse node kind names, held as a constant on an interface.
 */
package unnamed;

public interface
    ParseNodeNames
{


/**
 * The index is the node kind, 0 to 56: nodeNames[22] is flow2 and nodeNames[32] is For, so
 * inserting a name shifts every later kind.
 */
String[] nodeNames = {
	"nonProgram",
	"CompUnit",
	"widgetDef",
	"paramDef",
	"slotDef",
	"include",
	"HtmlOneTag",
	"HtmlTwoTags",
	"XmlTwoTags",
	"XmlOneTag",
	"flow",
	"w_attlist",
	"w_attribute",
	"w_value",
	"h_attlist",
	"h_attribute",
	"slstComment",
	"void",
	"slslComment",
	"script",
	"comment",
	"QuotedString",
	"flow2",
	"Label",
	"Statement",
	"Clause",
	"While",
	"If",
	"Do",
	"Switch",
	"Catch",
	"Try",
	"For",
	"Rest1",
	"Import",
	"Implements",
	"Draw",
	"Case",
	"RestCase",
	"RestWeak",
	"RndBlock",
	"Block",
	"Array",
	"SqrBlock",
	"ForIntRndBlock",
	"DotId",
	"Break",
	"Continue",
	"StandardType",
	"UserType",
	"Type",
	"AnglBlock",
	"TypeArg",
	"WildBounds",
	"VarDeclaration",
	"VarDecl",
	"Rest2"
};
}
